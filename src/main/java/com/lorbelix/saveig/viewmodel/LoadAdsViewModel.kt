/*
 * Holds the application context so the interstitial is requested with a context that outlives any
 * activity; loadAds passes that context to AdsInterstitialManager.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager
import javax.inject.Inject

class LoadAdsViewModel @Inject constructor(
    @AppContext private val application: MyApp
) : ViewModel() {
    /** Asks for the interstitial ahead of the screens that show one. */
    fun loadAds() = AdsInterstitialManager.loadInterstitial(application)
}
