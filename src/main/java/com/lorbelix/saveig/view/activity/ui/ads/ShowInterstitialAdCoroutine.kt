/*
 * Shows the cached interstitial for a unit when ads may be requested and AdsManager's gating
 * allows it; otherwise it just continues the caller's flow. Each branch hands control back through
 * onAdDismiss on the main thread, either directly or from the full-screen callback, so callers put
 * their next step there.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.lorbelix.saveig.utils.ManageSaveLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showInterstitialAdCoroutine(
    id: String?,
    onShowLoading: () -> Unit,
    onAdDismiss: () -> Unit,
    context: Context,
    onAdShowing:()->Unit,
) {
    if (ManageSaveLocal.canRequestAds() && AdsManager.canShowInterAds()) {
        // A null id falls back to the default unit held by the library's ManageSaveLocal, which is
        // a different object from the one checked above.
        val idAd = id ?: com.pellalia.beta_jsc_lib.utils.ManageSaveLocal.interUnitAds

        AdsManager.findInterstitialAd(idAd)?.let { interstitialAd ->
            "showInterstialAd: ${interstitialAd.adUnitId}".toastDebug(context)
            onShowLoading()
            withContext(Dispatchers.Main) {
                interstitialAd.show(context.findActivity())
                // After dismissal the same unit is reloaded, so a new ad is ready for the next
                // show. A failed show only continues the flow.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onAdDismiss()
                        AdsManager.loadInterAds(context, interstitialAd.adUnitId)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAdDismiss()
                    }

                    override fun onAdShowedFullScreenContent() {
                        onAdShowing()
                    }
                }
            }
        } ?: withContext(Dispatchers.Main) {
            // No cached ad for this unit: continue without it and load one for next time
            onAdDismiss()
            AdsManager.loadInterAds(context, idAd)
        }
    } else {
        withContext(Dispatchers.Main) {
            onAdDismiss()
        }
    }
}
