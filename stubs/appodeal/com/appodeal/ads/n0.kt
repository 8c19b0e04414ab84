/*
 * Stand-in for the Appodeal ad SDK's internal n0 (not served; ads are not rebuilt): a.a(packageName)
 * reports the install of a tracked package, here by writing it to the log.
 */
package com.appodeal.ads

import android.util.Log

object n0 {
    object a {
        fun a(packageName: String) {
            Log.i("Appodeal", "tracked package installed: $packageName")
        }
    }
}
