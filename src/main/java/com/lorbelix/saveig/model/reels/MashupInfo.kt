/*
 * Three flags of a reel: mashupsAllowed, canToggleMashupsAllowed and hasBeenMashedUp, all non-null
 * Booleans.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MashupInfo(
    @SerializedName("can_toggle_mashups_allowed")
    val canToggleMashupsAllowed: Boolean,
    @SerializedName("has_been_mashed_up")
    val hasBeenMashedUp: Boolean,
    @SerializedName("mashups_allowed")
    val mashupsAllowed: Boolean
)
