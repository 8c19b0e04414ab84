/*
 * Shows one video post in a horizontal single-page pager, with share, repost, copy-link and
 * download actions that work only after the video's playable URL arrives. setupViews reads the
 * MediaPreview extra and asks igtvViewModel to fetch the detail. observeViewModels sends each
 * string result to onDetailResult, which fills downloadedItems and hands that list to the adapter.
 * downloadedItems is the shared gate: while it is empty, share, repost and download only show a
 * wait toast. A "download" event reaching onEvent builds the save request, sets mediaList and
 * passes both to downloadViewModel.
 */
package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.MediaPreview
import com.lorbelix.saveig.bus.MediaType
import com.lorbelix.saveig.databinding.ActivityPreviewIgtvBinding
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.view.adapter.MediaPreviewPagerAdapter
import com.lorbelix.saveig.state.PreviewStatus
import com.lorbelix.saveig.utils.LinkUtils
import com.lorbelix.saveig.view.dialog.DialogDownloading
import com.lorbelix.saveig.view.dialog.DialogRePostMedia
import com.lorbelix.saveig.view.dialog.DialogShareMedia
import com.lorbelix.saveig.view.dialog.ToastCustom
import com.lorbelix.saveig.viewmodel.PreviewStoryViewModel
import com.lorbelix.saveig.viewmodel.IgtvDetailViewModel
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import com.lorbelix.saveig.viewmodel.ProfileStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Preview of an IGTV video (the extra "key_save_media_priview"): its page plays once the video's URL
 * is fetched; share, repost and download wait for it. Download saves the video the way the feed does.
 */
@AndroidEntryPoint(BaseActivity::class)
class PreviewIGTVActivity : Hilt_PreviewIGTVActivity() {
    /**
     * Binds the first child of the activity's content frame, so the layout must already be set as
     * content; lazy defers the lookup until first use.
     */
    private val binding by lazy { ActivityPreviewIgtvBinding.bind(ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)) }
    private val igtvViewModel: IgtvDetailViewModel by viewModels()
    private val downloadViewModel: PreviewStoryViewModel by viewModels()
    /**
     * Its stateProcess values drive the progress bar through onLoadingChanged.
     */
    private var adapter = MediaPreviewPagerAdapter(true)

    /**
     * Placeholder until setupViews or restoreState replaces it; its media list is empty, so any
     * handler reading media[0] needs a real preview first.
     */
    private var mediaPreview: MediaPreview = MediaPreview(
        id = 0,
        height = 0,
        shortcode = "",
        timestamp = 0,
        width = 0,
        type = 0,
        media = arrayListOf(),
        profilePicUrl = ""
    )
    /**
     * Filled only by onDetailResult; while it is empty the fetched URL has not arrived.
     */
    private val downloadedItems = arrayListOf<MediaType>()
    /**
     * Set by buildSaveRequest and passed alongside the request to saveDownload.
     */
    private var mediaList = listOf<MediaCommon>()
    override fun getLayoutId() = R.layout.activity_preview_igtv

    override fun setClickListeners() = with(binding) {
        btnBack.setOnClickListener {
            finish()
        }

        btnShare.setOnClickListener {
            if (downloadedItems.isEmpty()) {
                ToastCustom.makeText(this@PreviewIGTVActivity, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            // Only the first item is shared: its picture URL and video URL, plus the shortcode.
            val dialog = DialogShareMedia.newInstance(
                arrayListOf(downloadedItems[0].displayUrl),
                arrayListOf(downloadedItems[0].videoUrl),
                mediaPreview.shortcode
            )
            dialog.show(supportFragmentManager, "")
        }

        btnRePost.setOnClickListener {
            if (downloadedItems.isEmpty()) {
                ToastCustom.makeText(this@PreviewIGTVActivity, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            // The picture comes from media[0].thumb, the same value onDetailResult stores as
            // displayUrl.
            val dialog = DialogRePostMedia.newInstance(
                mediaPreview.media[0].thumb, downloadedItems[0].videoUrl, mediaPreview.shortcode
            )
            dialog.show(supportFragmentManager, "")
        }

        btnCopy.setOnClickListener {
            LinkUtils.copyLink(this@PreviewIGTVActivity, mediaPreview.shortcode)
        }

        btnDownload.setOnClickListener {
            if (downloadedItems.isEmpty()) {
                ToastCustom.makeText(this@PreviewIGTVActivity, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            event("download")
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // An empty preview is used when the bundle lacks the key.
        mediaPreview = savedInstanceState.getParcelable(
            "key_save_media_priview"
        ) ?: MediaPreview(0, 0, "", 0, 0, 0, arrayListOf(), "")
        igtvViewModel.restoreState()
    }

    override fun saveState(outState: Bundle) {
        outState.putParcelable("key_save_media_priview", mediaPreview)
        igtvViewModel.saveState()
    }

    override fun observeViewModels() {
        // If getVideoUrl returns null, nothing is observed and no result reaches onDetailResult.
        igtvViewModel.getVideoUrl()?.observe(this) {
            onDetailResult(it)
        }
        adapter.stateProcess.observe(this) {
            onLoadingChanged(it)
        }
    }


    override fun setupViews() = with(binding) {

        setInvisibleViewOnTouch(
            arrayListOf<View>(rclMediaPreview, btnBack)
        )
        setVisibleViewOnTouch(
            arrayListOf<View>(progressBar, rclMediaPreview)
        )

        loadImageDrawable(btnBack, R.drawable.ic_back_white)
        loadImageDrawable(btnShare, R.drawable.ic_share_white)
        loadImageDrawable(btnRePost, R.drawable.ic_repost_white)
        loadImageDrawable(btnCopy, R.drawable.ic_copy_white)
        loadImageDrawable(btnDownload, R.drawable.ic_download_white)
        // Without the extra, this returns early: detail loading, sizing and the adapter are
        // skipped.
        mediaPreview =
            intent.getParcelableExtra("key_save_media_priview") ?: return@with

        loadDetail()
        rclMediaPreview.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Scales the pager height to the device width by the media's aspect ratio; for
            // example, height 1350, width 1080 and widthDevice 720 give 1350 / 1080 × 720 = 900. A
            // width of 0 gives Infinity, which toInt turns into Int.MAX_VALUE, or NaN when height
            // is also 0, which becomes 0.
            height = (mediaPreview.height
                .toFloat() / mediaPreview.width * MainActivityViewModel.widthDevice).toInt()
        }
        // Requires at least one media entry, otherwise indexing throws.
        loadImageUrl(imgThumb, mediaPreview.media[0].thumb)
        rclMediaPreview.setHasFixedSize(true)
        rclMediaPreview.layoutManager = LinearLayoutManager(this@PreviewIGTVActivity, LinearLayoutManager.HORIZONTAL, false)
        rclMediaPreview.adapter = adapter
        // Makes each fling settle on exactly one page.
        PagerSnapHelper().attachToRecyclerView(rclMediaPreview)
    }

    private fun loadDetail() {
        igtvViewModel.fetchDetail(mediaPreview.id.toString())
    }

    override fun keepScreenOn() {
        // Paired with onPause, which sets the flag back to false.
        PreviewStatus.setVisible(true)
    }

    override fun onEvent(value: Any?) {
        // Only the exact string "download" is acted on; any other value is ignored.
        if (value is String && value == "download") {
            lifecycleScope.launch {
                // buildSaveRequest also assigns mediaList, so it must run before saveDownload
                // reads that list.
                val request = buildSaveRequest()
                downloadViewModel.saveDownload(request, mediaList)
                // The dialog receives the post id, the same id used for the saved request.
                DialogDownloading.newInstance(request.idMedia).show(supportFragmentManager, "DialogDownloading")
            }
        }
    }

    private fun buildSaveRequest(): MediaDownload {
        val requests = mutableListOf<MediaCommon>()
        val media = mediaPreview.media
        val id = mediaPreview.id
        // Every entry is marked as video whatever mediaPreview.type says.
        media.forEach {
            requests.add(
                // For a video, urlMedia holds its picture and thumbMedia its URL.
                MediaCommon(
                    urlMedia = it.thumb,
                    id = id,
                    thumbMedia = it.url,
                    isVideo = true,
                    idMediaDownload = id,
                    widthMedia = 0.0
                )
            )
        }
        // The per-item list is kept for the download, saved with the post. Every item carries
        // the post id and time 0.0.
        mediaList = requests
        // The user fields of the saved post come from the currently open profile, not from the
        // preview.
        val profile = ProfileStore.getOpenProfile()
        return MediaDownload(
            idMedia = id,
            idUser = profile.pk,
            displayUsername = profile.userName,
            profilePicUserUrl = profile.urlAvatar,
            isVideo = true,
            isMultiImage = requests.size > 1,
            urlThumb = media[0].thumb
        )
    }

    override fun onPause() {
        super.onPause()
        PreviewStatus.setVisible(false)
    }


    //region callbacks
    private fun onDetailResult(result: String) {
        // The "failed" result only shows an error toast; the loading views and downloadedItems
        // stay unchanged, so the buttons keep asking the user to wait.
        if (result == "failed") {
            ToastCustom.makeText(
                this, getString(R.string.error_get_detail_igtv)
            ).show()
            return
        }
        binding.lottieLoading.visibility = View.INVISIBLE
        // Fades the thumbnail out over 60 ms and then hides it, revealing the pager underneath.
        binding.imgThumb.animate().setDuration(60).alpha(0f)
            .withEndAction {
                binding.imgThumb.visibility = View.INVISIBLE
            }
        // Storing the URL in media[0].url makes buildSaveRequest put it into thumbMedia, and
        // saveState persists it with the preview.
        mediaPreview.media[0].url = result
        // Each delivered result appends another entry, while share and repost read only index 0.
        downloadedItems.add(
            MediaType(
                displayUrl = mediaPreview.media[0].thumb,
                videoUrl = result,
                isVideo = true,
                width = mediaPreview.width,
                height = mediaPreview.height
            )
        )
        adapter.updateList(downloadedItems)
    }

    private fun onLoadingChanged(result: Boolean) {
        // True from the adapter hides the progress bar; false shows it.
        binding.progressBar.visibility = if (result) View.INVISIBLE else View.VISIBLE
    }
    //endregion

}
