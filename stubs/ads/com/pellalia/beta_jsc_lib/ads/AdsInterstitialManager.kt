/*
 * Stand-in for the library's AdsInterstitialManager, the app's side of the ad service (not served,
 * and no ad network here): the banner slot shows a plain placeholder, and an interstitial never
 * shows, so the action waiting behind it runs at once. Paid users see no banner and no native ad.
 */
package com.pellalia.beta_jsc_lib.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdSize
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView
import com.pellalia.beta_jsc_lib.iap.BillingManager

object AdsInterstitialManager {
    fun loadBanner(container: FrameLayout, adSize: AdSize) {
        container.removeAllViews()
        container.isVisible = !BillingManager.isPurchase()
        if (!container.isVisible) return
        val density = container.resources.displayMetrics.density
        container.addView(TextView(container.context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
        }, FrameLayout.LayoutParams((adSize.width * density).toInt(), (adSize.height * density).toInt(), Gravity.CENTER))
    }

    /** Fills a native-ad row: the template shows its placeholder, hidden once paid. */
    fun loadNative(templateView: TemplateView) {
        templateView.isVisible = !BillingManager.isPurchase()
    }

    /** Runs [callback], the action that waits for an interstitial to close (none shows here). */
    fun showAds(activity: Activity, callback: () -> Unit) {
        callback()
    }

    /** Told when a full-screen ad opens or closes; with no interstitial here, nothing waits on it. */
    fun setAdsShowing(isShowing: Boolean) {
    }
}
