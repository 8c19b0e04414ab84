/*
 * Serves the library's ad settings from one object. Unit ids and timing are fixed values, the
 * purchase state is asked of BillingManager on each call, and consent is kept in
 * SharedPreferences.
 */
package com.pellalia.beta_jsc_lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.pellalia.beta_jsc_lib.BuildConfig
import com.pellalia.beta_jsc_lib.iap.BillingManager

/**
 * The library's stored settings: the ad unit ids of its BuildConfig, the ad timing, the ad consent
 * flag (kept in SharedPreferences) and the purchase state, which follows BillingManager.
 */
object ManageSaveLocal {
    private const val KEY_CONSENT_ADS = "is_consent_ads"
    /**
     * Set by init; calling isConsentAds or setIsConsentAds before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    /** Least time between two interstitials, in ms. */
    val timeShowAds = 30_000L

    /** Called by the application once, before any stored setting is read. */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("beta_jsc_lib", Context.MODE_PRIVATE)
    }

    fun isPurchase() = BillingManager.isPurchase()

    fun getInterUnitAds() = BuildConfig.ADS_INTER

    fun getBannerUnitAds() = BuildConfig.ADS_BANNER

    fun getRewardUnitAds() = BuildConfig.ADS_REWARD

    fun getRewardInterUnitAds() = BuildConfig.ADS_REWARD_INTER

    /** Wait before an interstitial is requested, in ms. */
    fun getTimeLoadAds() = 0L

    /**
     * False until a consent value has been stored.
     */
    fun isConsentAds() = prefs.getBoolean(KEY_CONSENT_ADS, false)

    fun setIsConsentAds(value: Boolean) {
        // apply changes the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean(KEY_CONSENT_ADS, value).apply()
    }
}
