/*
 * Shows a Google Mobile Ads native ad inside Compose by inflating one of three NativeAdView
 * layouts through AndroidView. A launched effect reads the purchase flag and asks AdsManager for
 * an ad, keeping the result in Compose state. The update block reads that state, so it runs again
 * when the ad arrives. With no ad it shows a shimmer placeholder. Once an ad is present it fills
 * the text, icon, rating and media views and then registers the ad with setNativeAd.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import com.pellalia.beta_jsc_lib.utils.CommonUtils
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import com.lorbelix.saveig.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CustomNativeAdView(
    typeNative: TypeNative = TypeNative.Large,
    modifier: Modifier = Modifier,
    isShowNow: Boolean = false
) {
    val context = LocalContext.current
    // Stays null until the AdsManager callback assigns it.
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    // Null means the purchase flag has not been read yet. The visibility check treats null like
    // true, so the ad stays hidden until the read finishes unless isShowNow is set.
    var isPurchase by remember { mutableStateOf<Boolean?>(null) }
    // Keyed on Unit, so it runs once when the composable enters composition and not again when its
    // parameters change.
    LaunchedEffect(Unit) {
        launch {
            isPurchase = ManageSaveLocal.isPurchase()
            AdsManager.loadNativeAd(context) {
                nativeAd = it
            }
            if (isShowNow.not()) {
                delay(500L)
            }
        }
    }
    // For example, isShowNow false with isPurchase still null stays hidden, and it appears once
    // isPurchase becomes false.
    AnimatedVisibility(
        visible = isShowNow || isPurchase == false
    ) {
        AndroidView(
            factory = { context ->
                val layoutId = when (typeNative) {
                    TypeNative.Large -> R.layout.gnt_large_template_view
                    TypeNative.Medium -> R.layout.gnt_medium_template_view
                    TypeNative.Small -> R.layout.gnt_small_template_view
                }
                LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
            },
            modifier = modifier
                .fillMaxWidth(),
            update = { adView ->
                val iconView = adView.findViewById<ShapeableImageView>(R.id.icon)
                val primaryView = adView.findViewById<TextView>(R.id.primary)
                val bodyView = adView.findViewById<TextView>(R.id.body)
                val bodySecond = adView.findViewById<TextView>(R.id.secondary)
                val callToActionView = adView.findViewById<TextView>(R.id.cta)
                var mediaView: MediaView? = null
                if (typeNative != TypeNative.Small) {
                    // Only Medium and Large are looked up for media_view. Small leaves mediaView
                    // null, so media binding further down is skipped.
                    mediaView = adView.findViewById(R.id.media_view)
                }
                val ratingBar = adView.findViewById<RatingBar>(R.id.rating_bar)
                val shimmerLayoutCTA =
                    adView.findViewById<ShimmerFrameLayout>(R.id.shimmerButton)
                val shimmerLayout =
                    adView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                adView.headlineView = primaryView
                adView.bodyView = bodyView
                adView.callToActionView = callToActionView
                adView.iconView = iconView
                adView.advertiserView = bodySecond
                if (mediaView != null) {
                    adView.mediaView = mediaView
                }
                adView.starRatingView = ratingBar
                if (nativeAd == null) {
                    // No ad yet: the main placeholder is shown and animated, and the button
                    // shimmer is hidden. The isShimmerStarted checks stop each update pass from
                    // restarting an animation that is already running.
                    shimmerLayout?.visibility = View.VISIBLE
                    if (shimmerLayout?.isShimmerStarted == false) {
                        shimmerLayout?.startShimmer()
                    }
                    shimmerLayoutCTA?.visibility = View.GONE
                    if (shimmerLayoutCTA?.isShimmerStarted == true) {
                        shimmerLayoutCTA?.stopShimmer()
                    }
                } else {
                    // The placeholder is hidden only when its shimmer was running.
                    if (shimmerLayout?.isShimmerStarted == true) {
                        shimmerLayout?.visibility = View.GONE
                        shimmerLayout?.stopShimmer()
                    }
                    shimmerLayoutCTA?.visibility = View.VISIBLE
                    if (shimmerLayoutCTA?.isShimmerStarted == false) {
                        shimmerLayoutCTA?.startShimmer()
                    }
                    nativeAd?.let {
                        // Without an icon drawable, the icon view is hidden and the advertiser
                        // line gets 80dp of bottom padding.
                        if (iconView != null && it.icon?.drawable != null) {
                            iconView.visibility = View.VISIBLE
                            iconView.setImageDrawable(it.icon?.drawable)
                        } else {
                            iconView?.visibility = View.GONE
                            bodySecond?.setPadding(
                                bodySecond.paddingLeft,
                                bodySecond.paddingTop,
                                bodySecond.paddingRight,
                                CommonUtils.dpToPxInt(80F)
                            )
                        }
                        // When the ad has no advertiser, the text the layout already holds is
                        // kept.
                        if (!it.advertiser.isNullOrEmpty()) {
                            bodySecond.text = it.advertiser
                        }
                        primaryView.text = it.headline
                        bodyView.text =
                            it.body
                        callToActionView.text = it.callToAction
                        // A positive rating replaces the advertiser line with the rating bar, so
                        // 4.5 shows as 4.5 stars. A null or zero rating shows the advertiser line
                        // instead.
                        if (it.starRating != null && it.starRating!! > 0) {
                            bodySecond?.visibility = View.GONE
                            ratingBar?.visibility = View.VISIBLE
                            ratingBar?.rating =
                                it
                                    .starRating?.toFloat()
                                    ?: 0f
                        } else {
                            bodySecond?.visibility = View.VISIBLE
                            ratingBar?.visibility = View.GONE
                        }
                        if (mediaView != null) {
                            mediaView.mediaContent = it.mediaContent
                            // CENTER_CROP fills the media area and trims the edges that do not
                            // fit.
                            mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        // Called after every asset view is assigned and filled, so the ad is
                        // registered against the completed layout.
                        adView.setNativeAd(it)
                    }
                }
            }
        )
    }
}
