/*
 * Loads one interstitial ad and shows it, reporting progress through the caller's callbacks. If
 * consent or AdsManager's gating refuses, it only calls onAdDismiss. Otherwise it shows a loading
 * state, starts a 40-second timeout in the caller's scope and requests the ad on the main thread.
 * The load callbacks and the timeout share two flags, so whichever finishes first decides whether
 * the caller is dismissed, and a late ad is not shown.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorbelix.saveig.utils.ManageSaveLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadAndShowInterstitialAdCoroutine(
    id: String?,
    context: Context,
    onAdDismiss: () -> Unit,
    onShowLoading: () -> Unit,
    onAdLoaded: () -> Unit,
    onAdShow: () -> Unit,
) {
    // Both checks must pass; the result is kept and checked again once the ad has loaded.
    val canShowAds = ManageSaveLocal.canRequestAds() && AdsManager.canShowInterAds()
    if (!canShowAds) {
        withContext(Dispatchers.Main) {
            onAdDismiss()
        }
        return
    }

    withContext(Dispatchers.Main) {
        onShowLoading()
    }
    // Cờ để xác định xem đã hoàn thành tải quảng cáo chưa
    var isFinishLoadAds = false
    // Set once the timeout has let the caller go on; a later load then neither shows nor dismisses.
    var isTimeOut = false

    // Khởi chạy JobTimeOut nếu quảng cáo mất quá lâu, sẽ dispatch onAdDismiss()
    val jobTimeOut = launch {
        // The delay is 40000 ms, so 40 seconds; the job is launched in the receiver scope, so it
        // keeps running after this function returns.
        delay(40000L)
        if (!isFinishLoadAds) {
            withContext(Dispatchers.Main) {
                // The flag is set on Main, the thread the load callbacks run on, so a later load
                // callback sees it.
                isTimeOut = true
                onAdDismiss()
            }
        }
    }

    // A null id falls back to the stored interstitial unit id.
    val idAds = id ?: com.pellalia.beta_jsc_lib.utils.ManageSaveLocal.getInterUnitAds()

    withContext(Dispatchers.Main) {
        // Marks a load in progress; both load callbacks clear it.
        AdsManager.isInterLoading.set(true)
        InterstitialAd.load(context, idAds, AdRequest.Builder().build(), object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                isFinishLoadAds = true
                // Cancelling the pending timeout keeps onAdDismiss from being called a second
                // time.
                jobTimeOut.cancel()
                // If the timeout already dismissed the caller, it is not told again.
                if (!isTimeOut) onAdDismiss()

                AdsManager.isInterLoading.set(false)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                toastDebug("onAdLoaded", context)
                isFinishLoadAds = true
                jobTimeOut.cancel()
                onAdLoaded()

                AdsManager.isInterLoading.set(false)
                // After a timeout the caller has moved on, so the ad is dropped without being
                // shown.
                if (isTimeOut) return

                // Hiển thị quảng cáo
                if (canShowAds) {
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdDismiss()
                            super.onAdDismissedFullScreenContent()

                            // After dismissal another interstitial is preloaded and the showing
                            // flag is cleared.
                            AdsManager.loadInterAds(context)

                            AdsManager.setIsInterShowing(false)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Even when showing fails, the caller gets onAdShow and then
                            // onAdDismiss.
                            onAdShow()
                            onAdDismiss()

                            super.onAdFailedToShowFullScreenContent(adError)

                            AdsManager.loadInterAds(context)

                            AdsManager.setIsInterShowing(false)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()

                            AdsManager.setTimeShowAds()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            AdsManager.setIsInterShowing(true)
                            onAdShow()
                        }
                    }
                    // The ad is shown on the activity found from the context.
                    interstitialAd.show(context.findActivity())
                } else {
                    onAdDismiss()
                }
            }
        })
    }
}
