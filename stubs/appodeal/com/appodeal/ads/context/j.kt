/*
 * Stand-in for the Appodeal ad SDK's internal context holder context.j (not served; ads are not
 * rebuilt): b.setApplicationContext(context) keeps the application context.
 */
package com.appodeal.ads.context

import android.content.Context

object j {
    object b {
        var applicationContext: Context? = null
            private set

        fun setApplicationContext(context: Context) {
            applicationContext = context
        }
    }
}
