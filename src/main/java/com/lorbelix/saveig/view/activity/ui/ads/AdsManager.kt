/*
 * Runs the ad consent flow, starts the Mobile Ads SDK once consent allows ad requests, keeps
 * loaded interstitials, and decides whether an interstitial or resume ad may show. Showing state
 * is held in atomic flags and last-shown times in millisecond timestamps, and canShowInterAds and
 * canShowResumeAds read both. consentRequest should come first, because only its SDK
 * initialization sets the app's can-request flag that the show path checks. Load and show calls
 * pass their work to the *Work functions on IO coroutines.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Unwraps ContextWrappers until the hosting Activity is reached
fun Context.findActivity(): Activity {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    // Reached when unwrapping ends at a context that is neither an Activity nor a wrapper, so
    // passing a non-Activity context throws here.
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}


fun String.toastDebug(context: Context) {
}

object AdsManager {
    var nativeAd: NativeAd? = null
    var timeAdsNative: Long = 0
        private set
    /**
     * Last interstitial show time in ms; starting at 0 lets the first cooldown check pass.
     */
    private var timeShowAds: Long = 0
    /**
     * Last resume ad show time in ms; 0 also means no resume ad has been recorded yet.
     */
    private var timeShowResumeAds: Long = 0
    private lateinit var consentInformation: ConsentInformation
    /**
     * Looked up only by adUnitId, so if two ads share a unit the first one added is returned.
     */
    private var listInterstitialAd: MutableList<InterstitialAd> = mutableListOf()
    private val isInterShowing by lazy { AtomicBoolean(false) }
    private val isInterLoading by lazy { AtomicBoolean(false) }
    private val isOpenAdsShowing by lazy { AtomicBoolean(false) }
    var isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)

    private fun initializeMobileAdsSdk(
        context: Context,
        showAds: () -> Unit,
    ) {
        // getAndSet checks and claims the flag in one atomic step, so only the first caller
        // initializes; a later caller's showAds is never invoked.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // When initialization completes, the listener marks ads as requestable and then posts
            // showAds to the main dispatcher.
            MobileAds.initialize(context) {
                com.lorbelix.saveig.utils.ManageSaveLocal.setCanRequestAds(true)
                scope.launch(Dispatchers.Main) {
                    showAds.invoke()
                }
            }
        }
    }

    fun addInterstitialAd(interstitialAd: InterstitialAd) {
        listInterstitialAd.add(interstitialAd)
    }

    fun getIsInterShowing() = isInterShowing.get()

    fun getIsInterLoading() = isInterLoading.get()

    fun getIsOpenAdsShowing() = isOpenAdsShowing.get()

    fun setIsInterShowing(isShowing: Boolean) {
        isInterShowing.set(isShowing)
    }

    fun setIsOpenAdsShowing(isShowing: Boolean) {
        isOpenAdsShowing.set(isShowing)
    }

    fun canShowInterAds(): Boolean {
        return if (isInterShowing.get() || isOpenAdsShowing.get()) {
            false
        } else {
            // The gap is compared with a ms difference. Example: last show at 1,000,000 with a gap
            // of 30,000 gives 20,000 at 1,020,000, which fails, and 31,000 at 1,031,000, which
            // passes.
            val timeDifference = now - timeShowAds > ManageSaveLocal.timeShowAds
            timeDifference && !ManageSaveLocal.isPurchase()
        }
    }

    fun canShowResumeAds(): Boolean {
        return if (isInterShowing.get() || isOpenAdsShowing.get()) {
            false
        } else {
            // Uses the same gap as interstitials but its own timestamp, so the two cooldowns run
            // independently.
            !ManageSaveLocal.isPurchase() && now - timeShowResumeAds > ManageSaveLocal.timeShowAds
        }
    }

    fun consentRequest(
        context: Context,
        stateConsent: (Boolean) -> Unit = {},
        showAds: () -> Unit,
    ) {
        //kiểm tra gdpr
        val debugSettings =
            ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build()
        val params =
            ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
        // endConsent reads this field, so it must be assigned before any endConsent call or
        // lateinit throws.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
            context.findActivity(),
            params,
            {
                // A form error skips initialization and calls showAds directly. No error reports
                // consent and goes through endConsent.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(context.findActivity()) { formError ->
                    formError?.let {
                        Log.w("TAG", "consentRequest = ${it.errorCode}: ${it.message}")
                        stateConsent.invoke(false)
                        showAds.invoke()
                    } ?: run {
                        stateConsent.invoke(true)
                        endConsent(
                            context = context,
                            showAds = showAds
                        )
                    }
                }
            },
            {
                // On update failure, initialization still happens if stored consent already allows
                // requests.
                Log.w("TAG", "consentRequest ${it.errorCode}: ${it.message} ::canRequestAds=  ${consentInformation.canRequestAds()}")
                stateConsent.invoke(false)
                endConsent(context, showAds)
            },
        )

        // Runs at once, before the async update returns, so stored consent can start the SDK
        // without waiting; the atomic flag keeps the later callback calls from initializing twice.
        endConsent(context, showAds)
    }

    private fun endConsent(
        context: Context,
        showAds: () -> Unit,
    ) {
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(context, showAds)
        }
    }

    fun findInterstitialAd(id: String): InterstitialAd? {
        return listInterstitialAd.firstOrNull { it.adUnitId == id }
    }

    /**
     * True until setTimeShowResumeAds is first called.
     */
    fun isFirstLoadOpenApp(): Boolean = timeShowResumeAds <= 0

    suspend fun loadAndShowInterstitialAd(
        context: Context,
        id: String? = null,
        onShowLoading: () -> Unit = {},
        onAdLoaded: () -> Unit = {},
        onAdShow: () -> Unit = {},
        onAdDismiss: () -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            // Arguments are positional and several share the type () -> Unit, so reordering them
            // would still compile but swap callbacks.
            loadAndShowInterstitialAdWork(
                id,
                onAdDismiss,
                onShowLoading,
                context,
                onAdLoaded,
                onAdShow,
            )
        }
    }

    fun loadInterAds(
        context: Context,
        id: String? = null,
        onSuccess: () -> Unit = {},
    ) {
        // Each call launches a new IO coroutine that the caller cannot cancel or await; onSuccess
        // is the only completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            loadInterAdsWork(context, id, onSuccess)
        }
    }

    fun loadNativeAd(
        context: Context,
        nativeUnitId: String? = null,
        onNativeAd: (NativeAd) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            loadNativeAdWork(nativeUnitId, onNativeAd, context, this@AdsManager)
        }
    }

    fun preLoadNativeAd(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            preLoadNativeAdWork(context, this@AdsManager)
        }
    }

    fun removeInterstitialAd(interstitialAd: InterstitialAd) {
        listInterstitialAd.removeIf { it == interstitialAd }
    }

    fun resetDefaultTimeNativeShow() {
        timeAdsNative = 0L
    }

    private val now get() = System.currentTimeMillis()

    fun setTimeNativeShow() {
        timeAdsNative = now
    }

    fun setTimeShowAds() {
        timeShowAds = now
    }

    fun setTimeShowResumeAds() {
        timeShowResumeAds = now
    }

    suspend fun showInterstitialAd(
        context: Context,
        id: String? = null,
        onShowLoading: () -> Unit = {},
        onAdShowing: () -> Unit = {},
        onAdDismiss: () -> Unit = {},
    ) {
        withContext(Dispatchers.IO) {
            // This argument order differs from loadAndShowInterstitialAdWork's, with onAdDismiss
            // third.
            showInterstitialAdWork(
                id,
                onShowLoading,
                onAdDismiss,
                context,
                onAdShowing,
            )
        }
    }
}
