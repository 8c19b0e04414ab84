/*
 * A process-wide holder of the last opened profile; it starts as an empty OpenProfile with pk 0L
 * until ProfileUserViewModel sets it.
 */
package com.lorbelix.saveig.viewmodel

import com.lorbelix.saveig.bus.OpenProfile

/** The profile last opened (ProfileUserViewModel), whose media the previews save. */
object ProfileStore {
    private var openProfile = OpenProfile(0L, "", "", "", false)

    fun getOpenProfile() = openProfile

    fun setOpenProfile(profile: OpenProfile) {
        openProfile = profile
    }
}
