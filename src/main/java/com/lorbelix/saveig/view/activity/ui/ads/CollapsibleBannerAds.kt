package com.lorbelix.saveig.view.activity.ui.ads

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.viewinterop.AndroidView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows an anchored adaptive banner only when the user has not purchased; onAdLoaded gets true on
 * load and false on failure.
 */
@Composable
fun CollapsibleBannerAds(
    modifier: Modifier = Modifier.fillMaxWidth(),
    adUnitId: String? = null,
    onAdLoaded: ((Boolean) -> Unit)? = null,
    onMyAdImpression: (() -> Unit)? = null,
    isCollapse: Boolean = true,
    isBottom: Boolean = true,
    colorShimmer: Color = Color.LightGray
) {
    val isShowAds = remember { mutableStateOf(false) }
    val isBannerLoaded = remember { mutableStateOf(false) }
    val bannerAdView = remember { mutableStateOf<AdView?>(null) }
    val adUnit = remember { mutableStateOf<String?>(null) }
    var contentHeight by remember { mutableIntStateOf(0) }


    // Resolve the ad unit id and the purchase state off the main thread
    LaunchedEffect(isShowAds.value) {
        launch(Dispatchers.IO) {
            adUnit.value = adUnitId ?: ManageSaveLocal.getBannerUnitAds()
            isShowAds.value = !ManageSaveLocal.isPurchase()
        }
    }


    DisposableEffect(Unit) {
        onDispose {
            // Hides the ad and releases the AdView when this composable leaves the composition.
            isShowAds.value = false
            bannerAdView.value?.destroy()
        }
    }


    if (isShowAds.value) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = modifier.fillMaxWidth().onSizeChanged { contentHeight = it.height },
                contentAlignment = Alignment.Center
            ) {
                AndroidView(
                    modifier = Modifier,
                    factory = { context ->
                        AdView(context).apply {
                            val displayMetrics = context.resources.displayMetrics
                            setAdSize(
                                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                    context,
                                    (displayMetrics.widthPixels / displayMetrics.density).toInt()
                                )
                            )
                            adListener = object : AdListener() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    super.onAdFailedToLoad(adError)
                                    onAdLoaded?.invoke(false)
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    onMyAdImpression?.invoke()
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    // Asks for a fresh layout so the AndroidView is remeasured to
                                    // the loaded banner's height.
                                    rootView.requestLayout()
                                    isBannerLoaded.value = true
                                    onAdLoaded?.invoke(true)
                                }
                            }
                            // Kept so onDispose can destroy this AdView.
                            bannerAdView.value = this
                        }
                    },
                    update = { view ->
                        if (adUnit.value != null) {
                            // Skips while a request is in flight, so recompositions that rerun
                            // update don't start a second load.
                            if (!view.isLoading) {
                                try {
                                    // AdView accepts its ad unit id only once, so a later update
                                    // throws here; the catch lets the load logic below still run.
                                    view.adUnitId = adUnit.value.toString()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // Load only once the view is laid out with no layout pending,
                                // because the adaptive size needs a measured view; otherwise the
                                // request waits for the next layout pass.
                                if (view.isLaidOut && !view.isLayoutRequested) {
                                    val adRequest = AdRequest.Builder()
                                    val extras = Bundle()
                                    // Request a collapsible banner anchored at the bottom or top
                                    if (isCollapse) {
                                        // Sets the collapsible extra only when isCollapse is true;
                                        // its value picks which edge the banner anchors to.
                                        extras.putString("collapsible", if (isBottom) "bottom" else "top")
                                    }
                                    adRequest.addNetworkExtrasBundle(
                                        AdMobAdapter::class.java, extras
                                    )
                                    view.loadAd(adRequest.build())
                                } else {
                                    view.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int
                                        ) {
                                            // The listener removes itself first, so one layout
                                            // change starts exactly one request.
                                            view.removeOnLayoutChangeListener(this)
                                            val adRequest = AdRequest.Builder()
                                            val extras = Bundle()
                                            if (isCollapse) {
                                                extras.putString("collapsible", if (isBottom) "bottom" else "top")
                                            }
                                            adRequest.addNetworkExtrasBundle(
                                                AdMobAdapter::class.java, extras
                                            )
                                            view.loadAd(adRequest.build())
                                        }
                                    })
                                }
                            }
                        }
                    }
                )

                if (!isBannerLoaded.value) {
                    // The placeholder takes the Box's last measured height, which is 0 before the
                    // first size change.
                    ViewShimmer(height = contentHeight, colorShimmer = colorShimmer)
                }
            }
        }
    }
}
