/*
 * Shared core of the preview screens. setUpPreview builds a full-screen horizontal pager over the
 * view model's listMedia and keeps previewStoryViewModel.position equal to the snapped page. That
 * position is the single piece of shared state: the progress bar, onPageShown and every button
 * read the post and file at it. previewIntent writes the posts, the files and the start page under
 * the view model's keys. The mappers at the end turn feed and story items into those MediaDownload
 * and MediaCommon values.
 */
package com.lorbelix.saveig.view.activity.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.MediaType
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.feed_user_demo.Item
import com.lorbelix.saveig.network.datasource.fileUrl
import com.lorbelix.saveig.utils.CommonUtils
import com.lorbelix.saveig.view.adapter.MediaPreviewPagerAdapter
import com.lorbelix.saveig.view.customview.CustomProgressBar
import com.lorbelix.saveig.view.dialog.DialogDownloading
import com.lorbelix.saveig.view.dialog.DialogRePostMedia
import com.lorbelix.saveig.view.dialog.DialogShareMedia
import com.lorbelix.saveig.view.dialog.ToastCustom
import com.lorbelix.saveig.viewmodel.PreviewStoryViewModel
import kotlinx.coroutines.launch
import com.lorbelix.saveig.model.story_demo.Item as StoryItem

/**
 * What the post, story and reel previews share: they page through the media files of their posts
 * (MediaPreviewPagerAdapter, videos on MasterExoPlayer) and their buttons download, share, repost or
 * copy the post of the page shown.
 */
abstract class BasePreviewActivity : AppCompatActivity() {
    /**
     * Holds the posts, files and position under the keys previewIntent writes. Being a view model,
     * it keeps the position across configuration changes.
     */
    protected val previewStoryViewModel: PreviewStoryViewModel by viewModels()

    /** Called with each page shown and the post it belongs to. */
    protected abstract fun onPageShown(position: Int, post: MediaDownload)

    protected fun setUpPreview(
        rclMediaPreview: RecyclerView, processStory: CustomProgressBar,
        btnBack: View, btnShare: View, btnRePost: View, btnCopy: View, btnDownload: View
    ) {
        val listMedia = previewStoryViewModel.listMedia
        val metrics = resources.displayMetrics
        // Each page fills the screen; the picture or video is fitted into it.
        val adapter = MediaPreviewPagerAdapter(false).apply {
            updateList(listMedia.map { MediaType(it.urlMedia, metrics.widthPixels, metrics.heightPixels, it.thumbMedia, it.isVideo) })
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        rclMediaPreview.layoutManager = layoutManager
        rclMediaPreview.adapter = adapter
        snapHelper.attachToRecyclerView(rclMediaPreview)
        // Progress is the share of files reached. For example, page index 1 of 4 gives (1 + 1) *
        // 100 / 4 = 50.
        val showPage = { position: Int ->
            previewStoryViewModel.position = position
            processStory.setProcess((position + 1) * 100f / listMedia.size)
            onPageShown(position, previewStoryViewModel.post(position))
        }
        rclMediaPreview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A programmatic scroll such as scrollToPosition reports onScrolled with an idle
                // state and no state change. Forwarding it here still lets the settled page be
                // reported.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // No snap view means nothing is laid out yet, so there is no page to report.
                val position = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: return
                // Skips pages already reported, so repeated idle callbacks for one page do
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != previewStoryViewModel.position) showPage(position)
            }
        })
        // With no files there is nothing to show, and the buttons get no listeners, since every
        // handler indexes into the list.
        if (listMedia.isEmpty()) return
        rclMediaPreview.scrollToPosition(previewStoryViewModel.position)
        // Called directly so the first page is reported at once. The position check then ignores
        // the scroll callbacks for this same page.
        showPage(previewStoryViewModel.position)

        btnBack.setOnClickListener { finish() }
        btnDownload.setOnClickListener {
            // The post is captured at tap time, before any permission prompt, so a page change in
            // the meantime doesn't alter what is saved.
            val post = currentPost()
            CommonUtils.checkPermission(this) {
                // launchWhenResumed waits until the screen is back in the foreground, for example
                // after a permission dialog, before saving and showing the dialog.
                lifecycleScope.launchWhenResumed {
                    previewStoryViewModel.saveDownload(post)
                    DialogDownloading.newInstance(post.idMedia).show(supportFragmentManager, "DialogDownloading")
                }
            }
        }
        btnShare.setOnClickListener {
            val post = currentPost()
            // Shares every file of the post, not just the one shown, together with the caption.
            val media = previewStoryViewModel.mediaOf(post)
            CommonUtils.checkPermission(this) {
                DialogShareMedia.newInstance(media.map { it.urlMedia }, media.map { it.fileUrl }, post.textTitle)
                    .show(supportFragmentManager, "DialogShareMedia")
            }
        }
        btnRePost.setOnClickListener {
            // Repost takes only the file on screen, with its post's caption.
            val media = currentMedia()
            CommonUtils.checkPermission(this) {
                DialogRePostMedia.newInstance(media.urlMedia, media.fileUrl, currentPost().textTitle)
                    .show(supportFragmentManager, "DialogRePostMedia")
            }
        }
        btnCopy.setOnClickListener {
            // The caption, or the link of the file shown when the post has none.
            val text = currentPost().textTitle.ifBlank { currentMedia().fileUrl }
            getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(text, text))
            ToastCustom.makeText(this, getString(R.string.copied)).show()
        }
    }

    /**
     * Both read the position kept by showPage, so they follow the last settled page.
     */
    private fun currentMedia() = previewStoryViewModel.listMedia[previewStoryViewModel.position]

    private fun currentPost() = previewStoryViewModel.post(previewStoryViewModel.position)

    companion object {
        /** The intent of a preview: [posts], their media files [listMedia] as pages, and the page to show first. */
        fun previewIntent(
            context: Context, activity: Class<out BasePreviewActivity>,
            posts: List<MediaDownload>, listMedia: List<MediaCommon>, position: Int
        ): Intent = Intent(context, activity)
            .putExtra(PreviewStoryViewModel.KEY_POSTS, ArrayList(posts))
            .putExtra(PreviewStoryViewModel.KEY_MEDIA, ArrayList(listMedia))
            .putExtra(PreviewStoryViewModel.KEY_POSITION, position)
    }
}

/** A post of a user's feed as the previews take it; dateCreate holds the time it was posted. */
fun Item.toMediaDownload() = MediaDownload(
    idMedia = pk,
    idUser = user?.pk ?: 0L,
    displayUsername = user?.username.orEmpty(),
    profilePicUserUrl = user?.profilePicUrl.orEmpty(),
    textTitle = caption?.text.orEmpty(),
    urlThumb = imageVersions2.candidates.first().url,
    isMultiImage = carouselMediaCount > 1,
    isVideo = mediaType == 2,
    dateCreate = takenAt
)

/** The media files of a post of a user's feed (for a video, thumbMedia is its URL), as the feed stores them. */
fun Item.toMediaCommon(): List<MediaCommon> = carouselMedia?.map {
    // A carousel yields one file per child, each with its own pk and the post's pk as the post id.
    // Otherwise the post is its own single file. mediaType 2 marks a video, and the video URL is
    // the first version's, or empty when there is none. A missing duration on a single post
    // becomes 0.0.
    MediaCommon(it.pk, pk, it.imageVersions2.candidates.first().url, it.mediaType == 2, it.videoVersions?.first()?.url.orEmpty(), it.videoDuration)
} ?: listOf(
    MediaCommon(pk, pk, imageVersions2.candidates.first().url, mediaType == 2, videoVersions?.first()?.url.orEmpty(), videoDuration ?: 0.0)
)

/** A story of [owner] as the previews take it: a post of its own, dateCreate its time. */
fun StoryItem.toMediaDownload(owner: OpenProfile) = MediaDownload(
    idMedia = pk,
    idUser = owner.pk,
    displayUsername = owner.userName,
    profilePicUserUrl = owner.urlAvatar,
    urlThumb = imageVersions2.candidates.first().url,
    isVideo = mediaType == 2,
    dateCreate = takenAt
)

/**
 * A story is its own post, so its pk fills both ids and matches the idMedia from toMediaDownload.
 * A missing duration becomes 0.0.
 */
fun StoryItem.toMediaCommon() =
    MediaCommon(pk, pk, imageVersions2.candidates.first().url, mediaType == 2, videoVersions?.first()?.url.orEmpty(), videoDuration ?: 0.0)
