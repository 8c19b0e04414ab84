package com.pellalia.beta_jsc_lib.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.pellalia.beta_jsc_lib.iap.BillingManager
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal

/**
 * Holds at most one rewarded interstitial ad in a shared field, following the same load, show and
 * clear cycle as the plain rewarded manager. loadAd stores a loaded ad and attaches
 * FullScreenCallback. showAds shows the cached ad or, if none is cached, starts a load. The
 * callback empties the field once the ad is dismissed or fails to show.
 */
object RewardedInterAdsManager {
    private var TAG = "RewardedInterAdsManager"
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    fun clearAds() {
        rewardedInterstitialAd = null
    }

    /**
     * A purchase or an empty unit id from getRewardInterUnitAds ends the call with result false,
     * and no request is made.
     */
    fun loadAd(context: Context, result: ((Boolean) -> Unit)? = null) {
        if (BillingManager.isPurchase){
            result?.invoke(false)
            return
        }
        var adRequest = AdRequest.Builder().build()
        val unitAds = ManageSaveLocal.getRewardInterUnitAds()
        if (unitAds.isEmpty()) {
            result?.invoke(false)
            return
        }

        RewardedInterstitialAd.load(context, unitAds, adRequest, LoadAdCallback(result))
    }

    fun showAds(
        activity: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        result: ((Boolean) -> Unit)? = null
    ) {
        // result is passed only to the load path. When an ad is cached, it is shown directly and
        // result is not called.
        val ads = rewardedInterstitialAd
        if (ads == null) {
            loadAd(activity, result)
        } else
            ads.let {
                rewardedInterstitialAd?.show(activity, onUserEarnedRewardListener)
            }
    }

    private class LoadAdCallback(private val result: ((Boolean) -> Unit)? = null) :
        RewardedInterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            rewardedInterstitialAd = null
            result?.invoke(false)
        }

        /**
         * The callback is attached before result is called, so the showing-flag updates happen for
         * any show that follows.
         */
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            rewardedInterstitialAd = ad
            rewardedInterstitialAd?.fullScreenContentCallback = FullScreenCallback()
            result?.invoke(true)
        }
    }

    private class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
        }

        /**
         * Dropping the spent ad means the next showAds triggers a new load.
         */
        override fun onAdDismissedFullScreenContent() {
            rewardedInterstitialAd = null
            AdsInterstitialManager.setAdsShowing(false)
        }

        /**
         * A failed show also empties the cache and resets the showing flag, so the ad is never
         * left marked as showing.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedInterstitialAd = null
            AdsInterstitialManager.setAdsShowing(false)
        }

        override fun onAdImpression() {
        }

        /**
         * Marks a full-screen ad as visible through AdsInterstitialManager until one of the
         * clearing callbacks above resets the flag.
         */
        override fun onAdShowedFullScreenContent() {
            AdsInterstitialManager.setAdsShowing(true)
        }
    }

}
