/*
 * Wraps the UMP consent SDK in a process-wide singleton that refreshes consent information, shows
 * the consent form when it is required, and starts the Mobile Ads SDK once ads may be requested.
 * gatherConsent drives the flow: requestConsentInfoUpdate first, then
 * loadAndShowConsentFormIfRequired on success. On both the success and the failure path,
 * canRequestAds decides whether to store the consent flag in ManageSaveLocal and initialize
 * MobileAds before the listener runs. checkCanRequestAds combines the SDK's live answer with that
 * stored flag.
 */
package com.pellalia.beta_jsc_lib.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import com.pellalia.beta_jsc_lib.utils.SmartTechInit

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** Helper variable to determine if the app can request ads. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * True if the SDK allows requests now or if an earlier gatherConsent stored the flag; this
     * class only ever sets that flag to true.
     */
    fun checkCanRequestAds(): Boolean {
        return canRequestAds || ManageSaveLocal.isConsentAds()
    }

    /**
     * The listener is called once per call. When ads may be requested, it is called only after
     * MobileAds initialization completes; otherwise it is called at once. It receives the
     * FormError from the step that ended the flow, which may be null.
     */
    fun gatherConsent(
        activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(SmartTechInit.testIdDevice).build()
        val params: ConsentRequestParameters =
            ConsentRequestParameters.Builder().build()

        // Even when the update request fails, canRequestAds reads the SDK's current state, so
        // consent obtained earlier can still lead to MobileAds being initialized on the failure
        // path.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            // The consent information state was updated.
            // You are now ready to check if a form is available.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity
            ) { loadAndShowError ->
                // Consent has been gathered.
                if (canRequestAds) {
                    ManageSaveLocal.setIsConsentAds(true)
                    MobileAds.initialize(activity) {
                        onConsentGatheringCompleteListener.consentGatheringComplete(
                            loadAndShowError
                        )
                    }
                } else {
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        loadAndShowError
                    )
                }
            }
        }) { requestConsentError ->
            if (canRequestAds) {
                ManageSaveLocal.setIsConsentAds(true)
                MobileAds.initialize(activity) {
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        requestConsentError
                    )
                }
            } else {
                onConsentGatheringCompleteListener.consentGatheringComplete(
                    requestConsentError
                )
            }
        }
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /** Public method to provide access to the singleton instance. */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            // Double-checked locking: @Volatile makes an instance published by one thread visible
            // to others, and the second null check inside synchronized stops two threads from both
            // creating one. Only the first caller's context is used; later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also {
                    instance = it
                }
            }
        }
    }
}
