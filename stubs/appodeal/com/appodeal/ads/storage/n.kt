/*
 * Stand-in for the Appodeal ad SDK's internal store storage.n (not served; ads are not rebuilt):
 * b.a.a() readies the store, which here has nothing to ready.
 */
package com.appodeal.ads.storage

object n {
    object b {
        object a {
            fun a() = Unit
        }
    }
}
