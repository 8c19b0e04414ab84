/*
 * Resolves an ad unit id, checks on IO threads whether an interstitial load is allowed, then waits
 * a stored delay and starts the load on the main thread. A shared loading flag in AdsManager
 * prevents overlapping loads. The flag is set before the load and cleared by either load callback
 * or by the catch block. onSuccess runs when the load finishes or fails, when loading is not
 * allowed, or on an exception, but not when another load is already running.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadInterAdsBody(
    context: Context,
    id: String?,
    onSuccess: () -> Unit
) {
    // A null id falls back to the stored interstitial unit id.
    val interAdsId = async(Dispatchers.IO) {
        id ?: ManageSaveLocal.getInterUnitAds()
    }.await()

    "loadInterAds: $interAdsId".log( )

    // Loading is allowed only if ads may be requested, no purchase is recorded, and no ad for this
    // unit is already held.
    val isValidToLoadAds = async(Dispatchers.IO) {
        com.lorbelix.saveig.utils.ManageSaveLocal.canRequestAds() &&
            !ManageSaveLocal.isPurchase() &&
            AdsManager.findInterstitialAd(interAdsId) == null
    }
    val fetchDelayTime = async(Dispatchers.IO) {
        ManageSaveLocal.getTimeLoadAds()
    }

    // Both values are awaited before the guarded section, so their failures are not reported as timeouts
    val canLoad = isValidToLoadAds.await()
    val delayTime = fetchDelayTime.await()

    try {
        if (canLoad) {
            // Another load is in progress, so this returns without calling onSuccess.
            if (AdsManager.isInterLoading().get()) {
                return
            }
            AdsManager.isInterLoading().set(true)
            withContext(Dispatchers.Main) {
                delay(delayTime)
                // The callbacks run later, after withContext returns, so this try block cannot
                // catch failures inside them.
                InterstitialAd.load(
                    context,
                    interAdsId,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            toastDebug("InterstitialAd onAdFailedToLoad => ${adError.message}", context)
                            AdsManager.isInterLoading().set(false)
                            onSuccess()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            toastDebug("InterstitialAd onAdLoaded", context)
                            AdsManager.addInterstitialAd(interstitialAd)
                            AdsManager.isInterLoading().set(false)
                            onSuccess()
                        }
                    }
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    } catch (e: Exception) {
        toastDebug("InterstitialAd Timeout ${e.message}", context)
        // A cancelled delay or a failed load call leaves no load running.
        if (canLoad) AdsManager.isInterLoading().set(false)
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    }
}
