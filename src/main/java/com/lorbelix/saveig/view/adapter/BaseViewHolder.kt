/*
 * Holds the binding adapters that row layouts call through data-binding attributes, plus the base
 * holder the feed rows share. Image attributes load through Glide. mediaWidth and mediaHeight size
 * a media view to the device width kept in MainActivityViewModel. The caption goes through a
 * ReadMoreOption. dataCollectionFeed turns a carousel post into MediaType pages in a snapping
 * horizontal list with an indicator and a page counter. Data binding calls an adapter again
 * whenever a bound value changes and on every recycled row, so each adapter here sets all the
 * state it owns on every call.
 */
package com.lorbelix.saveig.view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chahinem.pageindicator.PageIndicator
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaType
import com.lorbelix.saveig.model.feed_demo.MediaOrAd
import com.lorbelix.saveig.view.customview.ReadMoreOption
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import java.text.NumberFormat

/** Holder of any row binding, a data-binding class or a plain view binding. */
open class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/** Loads [url] into the image, with [progressBar] shown and playing until it is there or has failed. */
@BindingAdapter("loadImageFeed", "progressBar")
fun loadImageFeed(view: ImageView, url: String?, progressBar: LottieAnimationView) {
    /**
     * The spinner is shown on every bind, so a recycled row starts with it even if its previous
     * picture had loaded.
     */
    progressBar.visibility = View.VISIBLE
    progressBar.playAnimation()
    val hide = {
        progressBar.pauseAnimation()
        progressBar.visibility = View.INVISIBLE
    }
    /**
     * Both callbacks return false, so Glide still puts the picture or its error drawable into the
     * view itself; the listener only hides the spinner.
     */
    Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            hide()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            hide()
            return false
        }
    }).into(view)
}

/** Height for the media's [width] x [height] shown across the device's width, e.g. 1080 x 1350 at 720 px gives 900 px. */
@BindingAdapter("mediaWidth", "mediaHeight")
fun configParam(view: View, width: Int, height: Int) {
    // A width of 0 would make the float division below infinite, so the view keeps its current
    // height instead.
    if (width <= 0) return
    view.layoutParams = view.layoutParams.apply {
        // Multiplying as a Float before dividing keeps the fraction until toInt truncates it: a
        // 1920 x 1080 video on a 720 px screen gives 720 * 1080 / 1920 = 405.0, so 405 px.
        // Reassigning layoutParams makes the view lay out again.
        this.height = (MainActivityViewModel.widthDevice.toFloat() * height / width).toInt()
    }
}

@BindingAdapter("loadImageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    // Adds no spinner and no crop, so the picture is scaled by the ImageView's own scaleType.
    Glide.with(view).load(url).into(view)
}

/** A video's still picture behind the player, cropped to fill it. */
@BindingAdapter("loadImageBackground")
fun loadImageBackground(view: ImageView, url: String?) {
    Glide.with(view).load(url).centerCrop().into(view)
}

/** "1 like", "1,234 likes". */
@BindingAdapter("numberLike")
fun setNumberLike(view: TextView, count: Int) {
    // count picks the plural form, and the number is grouped by the default locale, e.g. 1234
    // shows as 1.234 under a German locale.
    view.text = view.resources.getQuantityString(R.plurals.number_like, count, NumberFormat.getIntegerInstance().format(count))
}

/** The caption cut by [readMoreOption] with its "see more" label and tappable tags. */
@BindingAdapter("caption", "readMoreOption")
fun caption(view: TextView, text: String?, readMoreOption: ReadMoreOption?) {
    // A null or empty caption, or a missing ReadMoreOption, is set as plain text, which also
    // replaces a recycled row's old caption.
    if (text.isNullOrEmpty() || readMoreOption == null) {
        view.text = text
    } else {
        readMoreOption.addReadMoreTo(view, text)
    }
}

/**
 * Pages through the media of a multi-media post: one page per carousel item in [adapter], snapping page by
 * page, with [pageIndicator] following and [current] showing "page/count".
 */
@BindingAdapter("mediaOrAd", "mediaPagerAdapter", "pageIndicator", "currentCollection")
fun dataCollectionFeed(
    recyclerView: RecyclerView,
    mediaOrAd: MediaOrAd?,
    adapter: MediaPagerAdapter?,
    pageIndicator: PageIndicator,
    current: TextView
) {
    if (mediaOrAd == null || adapter == null) return
    // Each carousel item becomes one page: its first picture candidate, its size, its first video
    // URL and whether mediaType 2 marks it as a video. Missing URLs become empty strings, and a
    // post with no carouselMedia gives no pages.
    val list = mediaOrAd.carouselMedia.orEmpty().map {
        MediaType(
            it.imageVersions2.candidates.firstOrNull()?.url.orEmpty(),
            it.originalWidth,
            it.originalHeight,
            it.videoVersions?.firstOrNull()?.url.orEmpty(),
            it.mediaType == 2
        )
    }
    // Reuses the list's LinearLayoutManager when it has one, otherwise installs a horizontal one.
    // The scroll listener below reads positions from this same instance.
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        ?: LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false).also { recyclerView.layoutManager = it }
    // attachToRecyclerView sets the list's onFlingListener, so a non-null one means a snap helper
    // is already attached. Attaching a second one would throw.
    if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
    // The identity check avoids setting the same adapter again, which would drop and recycle every
    // view the list holds.
    if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
    adapter.submitList(list)
    // A recycled row may have been left on a later page, so every post starts at its first page,
    // matching the counter text set next.
    recyclerView.scrollToPosition(0)
    // A 3-item carousel reads 1/3 here, and an empty one reads 1/0.
    current.text = current.context.getString(R.string.current_collection, 1, list.size)
    // Removes the listener an earlier bind added, which holds the earlier post's list size.
    recyclerView.clearOnScrollListeners()
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a fully visible page counts, and with the snap helper that is the settled page
            // once scrolling stops; position 2 of 5 shows 3/5.
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                current.text = current.context.getString(R.string.current_collection, position + 1, list.size)
            }
        }
    })
    pageIndicator.attachTo(recyclerView)
}
