/*
 * Stand-in for the Appodeal ad SDK's utils.Log (not served; ads are not rebuilt): log(throwable)
 * writes the failure to the log.
 */
package com.appodeal.ads.utils

object Log {
    fun log(throwable: Throwable) {
        android.util.Log.w("Appodeal", throwable)
    }
}
