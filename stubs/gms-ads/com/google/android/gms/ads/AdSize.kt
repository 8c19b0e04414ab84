/*
 * Stand-in for play-services-ads' AdSize (not served): only the anchored adaptive banner size the
 * app asks for, in dp. Its height follows the standard 320x50 banner's ratio, kept between 50 and 90.
 */
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * Ignores context, which the SDK uses to measure the screen.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 50 / 320).coerceIn(50, 90))
    }
}
