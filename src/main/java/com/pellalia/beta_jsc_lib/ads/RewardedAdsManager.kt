/*
 * Caches at most one loaded rewarded ad in a shared field. loadAd fills the field through
 * LoadAdCallback, and showAds displays the cached ad. FullScreenCallback clears the field after
 * the ad is dismissed or fails to show, so the next showAds starts a new load. Show state is
 * reported to AdsInterstitialManager.
 */
package com.pellalia.beta_jsc_lib.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.pellalia.beta_jsc_lib.iap.BillingManager
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal

object RewardedAdsManager {
    private var TAG = "RewardedAdsManager"
    private var rewardedAd: RewardedAd? = null

    fun clearAds() {
        rewardedAd = null
    }

    /**
     * result gets false without any network request when BillingManager.isPurchase is set or no
     * unit id is stored. Otherwise LoadAdCallback reports true or false.
     */
    fun loadAd(context: Context, result: ((Boolean) -> Unit)? = null) {
        if (BillingManager.isPurchase) {
            result?.invoke(false)
            return
        }
        var adRequest = AdRequest.Builder().build()
        val unitAds = ManageSaveLocal.getRewardUnitAds()
        if (unitAds.isEmpty()) {
            result?.invoke(false)
            return
        }

        RewardedAd.load(context, unitAds, adRequest, LoadAdCallback(result))
    }

    fun showAds(
        activity: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        result: ((Boolean) -> Unit)? = null
    ) {
        // With nothing cached, this call only starts a load, and result reports whether the load
        // worked. The ad itself is shown on a later showAds call.
        val ads = rewardedAd
        if (ads == null) {
            loadAd(activity, result)
        } else {
            ads.let { rewardedAd?.show(activity, onUserEarnedRewardListener) } ?: result?.invoke(
                false
            )
        }
    }

    private class LoadAdCallback(private val result: ((Boolean) -> Unit)? = null) :
        RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            rewardedAd = null
            result?.invoke(false)
        }

        override fun onAdLoaded(ad: RewardedAd) {
            rewardedAd = ad
            // The content callback is attached before result fires, so a show started from result
            // is already tracked.
            rewardedAd?.fullScreenContentCallback = FullScreenCallback()
            result?.invoke(true)
        }
    }

    private class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
        }

        /**
         * A rewarded ad can be shown only once, so clearing the field makes the next showAds load
         * a fresh ad instead of reusing a spent one.
         */
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            AdsInterstitialManager.setAdsShowing(false)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
            AdsInterstitialManager.setAdsShowing(false)
        }

        override fun onAdImpression() {
        }

        override fun onAdShowedFullScreenContent() {
            // This sets the showing flag, which is reset to false on dismissal or on failure to
            // show.
            AdsInterstitialManager.setAdsShowing(true)
        }
    }

}
