/*
 * Does nothing when invoked; it fits any place that needs a no-argument callback.
 */
package com.lorbelix.saveig.view.activity.ui.ads

internal object LoadInterAdsNoOpCallback : () -> Unit {
    override fun invoke() {}
}
