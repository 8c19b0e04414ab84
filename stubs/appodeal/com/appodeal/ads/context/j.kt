/*
 * Stand-in for the Appodeal ad SDK's internal context holder context.j (not served; ads are not
 * rebuilt): b.setApplicationContext(context) keeps the application context.
 */
package com.appodeal.ads.context

import android.content.Context

object j {
    object b {
        private var applicationContext: Context? = null

        fun setApplicationContext(context: Context) {
            applicationContext = context
        }
    }
}
