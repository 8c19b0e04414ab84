/*
 * Stand-in for the Appodeal ad SDK's InstallTrackingHelper (not served; ads are not rebuilt): the
 * packages whose install the SDK tracks are a plain set, which nothing fills here, as no ad is shown.
 */
package com.appodeal.ads.utils

import android.content.Context

object InstallTrackingHelper {
    val trackingList = mutableSetOf<String>()

    fun packageInTrackingList(context: Context, packageName: String): Boolean = packageName in trackingList
}
