/*
 * Pairs a status string with an optional message; the companion constants list the status values
 * offered.
 */
package com.lorbelix.saveig.bus

import androidx.annotation.Keep

@Keep
data class NetworkState(
    val status: String,
    val message: String?
) {
    companion object {
        const val LOADED = "loaded"
        const val LOADING = "loading"
        const val END_LIST = "end_list"
        const val FAILED = "failed"
    }
}
