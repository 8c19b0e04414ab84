/*
 * Shows a hashtag's posts in two three-column grids. Top posts arrive as a plain list through
 * LiveData and are wrapped as fixed PagingData, while recent posts stream as paged data. Both
 * grids use the shared postsGridAdapter, whose tap maps a post into the MediaDownload and
 * MediaCommon lists the feed preview opens with. The state line follows only the recent grid's
 * load states.
 */
package com.lorbelix.saveig.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.hashtag.MediaXXX
import com.lorbelix.saveig.view.adapter.ProfileGridAdapter
import com.lorbelix.saveig.viewmodel.HashTagViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** A hashtag's top and recent posts as grids; a post opens its preview. */
@AndroidEntryPoint(AppCompatActivity::class)
class HashTagActivity : Hilt_HashTagActivity() {
    private val hashTagViewModel: HashTagViewModel by viewModels()

    /**
     * This is built at construction with this activity, which the tap lambda keeps only to start
     * the preview later, after onCreate.
     */
    private val topAdapter = postsGridAdapter(this)

    private val recentAdapter = postsGridAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hash_tag)
        ActivityCompat.requireViewById<View>(this, R.id.btnBack).setOnClickListener { finish() }
        ActivityCompat.requireViewById<TextView>(this, R.id.txtTitle).text = getString(R.string.hashtag_title, hashTagViewModel.hashTag)
        // Both grids are set up the same way; each pair ties a RecyclerView id to its adapter.
        for ((id, gridAdapter) in listOf(R.id.rclTop to topAdapter, R.id.rclRecent to recentAdapter))
            ActivityCompat.requireViewById<RecyclerView>(this, id).apply {
                layoutManager = GridLayoutManager(this@HashTagActivity, 3)
                adapter = gridAdapter
            }
        // PagingData.from makes a fixed page that loads nothing more, so each new list replaces
        // the whole top grid.
        hashTagViewModel.top.observe(this) { topAdapter.submitData(lifecycle, PagingData.from(it)) }
        // collectLatest cancels the previous submitData when new PagingData arrives, so only the
        // newest stream drives the grid.
        lifecycleScope.launch { hashTagViewModel.recent.collectLatest(recentAdapter::submitData) }
        lifecycleScope.launch {
            recentAdapter.loadStateFlow.collect {
                val text = when {
                    it.refresh is LoadState.Error -> getString(R.string.no_get_info)
                    // The empty message shows only after the end was reached with zero items. An
                    // error on the first load takes priority over it, and while loading the line
                    // is hidden.
                    it.append.endOfPaginationReached && recentAdapter.itemCount == 0 -> getString(R.string.hashtag_empty)
                    else -> null
                }
                ActivityCompat.requireViewById<TextView>(this@HashTagActivity, R.id.txtState).apply {
                    // When text is null the line is set to GONE, so no blank space is left.
                    this.text = text
                    visibility = if (text == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * This is the key of the extra that newInstance sets.
         */
        const val KEY_HASH_TAG = "key_hash_tag"

        /** Opens the posts of a hashtag, given without its '#'. */
        fun newInstance(context: Context, tag: String): Intent =
            Intent(context, HashTagActivity::class.java).putExtra(KEY_HASH_TAG, tag)
    }
}

/** A grid of the posts of a hashtag or of the suggestions; a post opens its preview. */
fun postsGridAdapter(activity: Activity) = ProfileGridAdapter<MediaXXX>({ it.imageVersions2.candidates.firstOrNull()?.url }) {
    // Each tap builds both lists from the tapped post alone, so the preview never needs the grid's
    // contents.
    activity.startActivity(PreviewFeedActivity.newInstance(activity, it.toMediaDownload(), it.toMediaCommon()))
}

/** A post of a hashtag or of the suggestions as the previews take it; dateCreate holds the time it was posted. */
private fun MediaXXX.toMediaDownload() = MediaDownload(
    idMedia = pk.toLong(),
    idUser = user.pk,
    displayUsername = user.username,
    profilePicUserUrl = user.profilePicUrl,
    textTitle = caption?.text.orEmpty(),
    urlThumb = imageVersions2.candidates.first().url,
    isMultiImage = carouselMediaCount > 1,
    isVideo = mediaType == 2,
    dateCreate = takenAt
)

/** The media files of a post of a hashtag or of the suggestions (for a video, thumbMedia is its URL). */
private fun MediaXXX.toMediaCommon(): List<MediaCommon> = carouselMedia?.map {
    // For a carousel, each child becomes one MediaCommon that keeps the parent's pk as its second
    // value; a child without video gets an empty URL and 0.0 duration. With no carouselMedia, the
    // post itself is the single entry, its pk used twice. Every item needs at least one image
    // candidate, or first() throws.
    MediaCommon(it.pk.toLong(), pk.toLong(), it.imageVersions2.candidates.first().url, it.mediaType == 2, it.videoVersions?.first()?.url.orEmpty(), it.videoDuration ?: 0.0)
} ?: listOf(
    MediaCommon(pk.toLong(), pk.toLong(), imageVersions2.candidates.first().url, mediaType == 2, videoVersions?.first()?.url.orEmpty(), videoDuration ?: 0.0)
)
