/*
 * Stand-in for the Appodeal ad SDK's internal k1 (the SDK is not served, and ads are not rebuilt):
 * only what the package-added receiver calls, j(), the device's API level.
 */
package com.appodeal.ads

import android.os.Build

object k1 {
    fun j(): Int = Build.VERSION.SDK_INT
}
