package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.o_2
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.MediaPreview
import com.lorbelix.saveig.view.customview.customexo.ExoPlayerManager
import kotlinx.android.synthetic.main.activity_preview_igtv.*
import adapter.PreviewMediaAdapter
import model.PreviewMedia
import state.PreviewStatus
import utils.LinkUtils
import dialog.MessageDialog
import dialog.RepostDialog
import dialog.ShareDialog
import viewmodel.DownloadViewModel
import viewmodel.IgtvDetailViewModel
import viewmodel.ScreenSize
import viewmodel.ProfileStore
import entity.SaveMediaRequest

class PreviewIGTVActivity : BaseActivity() {
    private var exoPlayerManager: ExoPlayerManager? = null
    private val igtvViewModelLazy = viewModels<IgtvDetailViewModel>()
    private val downloadViewModelLazy = viewModels<DownloadViewModel>()
    private val getIgtvViewModel: IgtvDetailViewModel
        get() = igtvViewModelLazy.value
    private val getDownloadViewModel: DownloadViewModel
        get() = downloadViewModelLazy.value
    private var adapter = PreviewMediaAdapter(true, true)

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
    private val downloadedItems = arrayListOf<PreviewMedia>()
    override fun getLayoutId() = R.layout.activity_preview_igtv

    override fun setClickListeners() {
        btnBack.setOnClickListener {
            finish()
        }

        btnShare.setOnClickListener {
            // downloadedItems stays empty until the detail URL arrives, so this guard keeps index
            // 0 from being read too early.
            if (downloadedItems.isEmpty()) {
                MessageDialog.create(this, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            // Pausing keeps the video from playing behind the dialog.
            exoPlayerManager?.getPlayerHelper()?.pause()
            val dialog = ShareDialog.newInstance(
                arrayListOf(downloadedItems[0].id),
                arrayListOf(downloadedItems[0].url),
                mediaPreview.shortcode
            )
            dialog.show(supportFragmentManager, "")
        }

        btnRePost.setOnClickListener {
            if (downloadedItems.isEmpty()) {
                MessageDialog.create(this, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            exoPlayerManager?.getPlayerHelper()?.pause()
            val dialog = RepostDialog.newInstance(
                mediaPreview.media[0].thumb, downloadedItems[0].url, mediaPreview.shortcode
            )
            dialog.show(supportFragmentManager, "")
        }

        btnCopy.setOnClickListener {
            LinkUtils.copyLink(this, mediaPreview.shortcode)
        }

        btnDownload.setOnClickListener {
            if (downloadedItems.isEmpty()) {
                MessageDialog.create(this, getString(R.string.please_wait)).show()
                return@setOnClickListener
            }
            event("download")
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // Same key as the intent extra and saveState; an absent value falls back to an empty
        // preview.
        mediaPreview = savedInstanceState.getParcelable(
            "key_save_media_priview"
        ) ?: MediaPreview(0, 0, "", 0, 0, 0, arrayListOf(), "")
        getIgtvViewModel.restoreState()
    }

    override fun saveState(outState: Bundle) {
        outState.putParcelable("key_save_media_priview", mediaPreview)
        getIgtvViewModel.saveState()
    }

    override fun observeViewModels() {
        getIgtvViewModel.getVideoUrl()?.observe(this) {
            onDetailResult(it)
        }
        getDownloadViewModel.getProgress().observe(this) {
            onProgressChanged(it)
        }
        adapter.getPlayingState().observe(this) {
            onPlayingChanged(it)
        }
        adapter.getLoadingState().observe(this) {
            onLoadingChanged(it)
        }
    }


    override fun setupViews() {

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
        // Without the extra, this returns early: detail loading, sizing, the adapter and the
        // player are all skipped.
        mediaPreview =
            intent.getParcelableExtra("key_save_media_priview") ?: return

        loadDetail()
        rclMediaPreview.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Keeps the media aspect ratio at full screen width, e.g. 1920 / 1080 * 720 = 1280.
            // Converting to float first stops the ratio truncating to 1.
            height = (mediaPreview.height
                .toFloat() / mediaPreview.width * ScreenSize.getWidth()).toInt()
        }
        // media must hold at least one entry here and in the callbacks and save request below.
        loadImageUrl(imgThumb, mediaPreview.media[0].thumb)
        rclMediaPreview.setHasFixedSize(true)
        rclMediaPreview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rclMediaPreview.adapter = adapter
        o_2().b(rclMediaPreview)
        initPlayer()
    }

    private fun initPlayer() {
        exoPlayerManager = ExoPlayerManager(
            this,
            R.id.masterExoPlayerFV
        )
        exoPlayerManager?.getPlayerHelper()?.setAutoPlay(true)
        exoPlayerManager?.setLifecycleOwner(this)
        val controllerView = exoPlayerManager?.getPlayerView()
        controllerView?.setControllerAutoShow(false)
        controllerView?.setControllerHideOnTouch(true)
        controllerView?.setUseController(true)
        // Controls hide 1000 ms after being shown; touch also hides them.
        controllerView?.setControllerShowTimeoutMs(1000)
        exoPlayerManager?.attachToRecyclerView(rclMediaPreview)
    }

    private fun loadDetail() {
        getIgtvViewModel.fetchDetail(mediaPreview.id.toString())
    }

    override fun keepScreenOn() {
        PreviewStatus.setVisible(true)
    }

    override fun onEvent(it: Any?) {
        // Only the "download" event sent by btnDownload is handled.
        if (it is String && it == "download") {
            MessageDialog.createDownloading(this, true).show()
            getDownloadViewModel.setSaveType(1)
            getDownloadViewModel.save(buildSaveRequest())
        }
    }

    private fun buildSaveRequest(): SaveMediaRequest {
        val requests = mutableListOf<MediaCommon>()
        val media = mediaPreview.media
        val id = mediaPreview.id
        media.size.toString()
        media.forEach {
            requests.add(
                MediaCommon(
                    url = it.url,
                    id = id,
                    thumb = it.thumb,
                    width = it.width,
                    height = it.height,
                    time = 0.0
                )
            )
        }
        // The view model receives the per-item list before the request is built. Every item
        // carries the post id and time 0.0.
        getDownloadViewModel.setMediaList(requests)
        val profile = ProfileStore.getOpenProfile()
        val request = SaveMediaRequest(
            id = id,
            pk = profile.pk,
            userName = profile.userName,
            avatar = profile.avatar,
            shortCode = mediaPreview.shortcode,
            type = media[0].thumb,
            multiple = requests.size > 1,
            urlThumb = media[0].width,
            typeSave = 2,
            status = 1,
            savedQuality = 0,
            mediaSaveRequests = mediaPreview.timestamp
        )
        return request
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here because nothing else in this class frees it.
        exoPlayerManager?.getPlayerHelper()?.getExoPlayer()?.release()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause and set again through keepScreenOn.
        PreviewStatus.setVisible(false)
    }


    //region callbacks
    private fun onDetailResult(result: String) {
        if (result == "failed") {
            val dialog = MessageDialog.create(
                this, getString(R.string.error_get_detail_igtv)
            )
            dialog.show()
            return
        }
        lottieLoading.visibility = View.INVISIBLE
        imgThumb.animate().setDuration(60).alpha(0f)
            .withEndAction {
                imgThumb.visibility = View.INVISIBLE
            }
        // Any result other than "failed" is taken as the video URL, and it also unlocks share,
        // repost and download. Each emission appends another item.
        mediaPreview.media[0].url = result
        downloadedItems.add(
            PreviewMedia(
                id = mediaPreview.media[0].thumb,
                url = result,
                isVideo = true,
                width = mediaPreview.width,
                height = mediaPreview.height
            )
        )
        adapter.setData(downloadedItems)
    }

    private fun onProgressChanged(result: Float) {
        progressBar.setProcess(result)
        // At zero the view model is fed the player's duration and position, or 0 when no player
        // exists.
        if (result == 0f){
            getDownloadViewModel.updateProgress(
                exoPlayerManager?.getPlayerView()?.player?.duration?:0L,
                exoPlayerManager?.getPlayerView()?.player?.currentPosition?:0L
            )
        }
    }

    private fun onPlayingChanged(result: Boolean) {
        // Playing clears the progress; pausing reports where playback stopped.
        if (result){
            getDownloadViewModel.resetProgress()
        }else {
           getDownloadViewModel.updateProgress(
                exoPlayerManager?.getPlayerView()?.player?.duration?:0L,
                exoPlayerManager?.getPlayerView()?.player?.currentPosition?:0L
            )
        }
    }

    private fun onLoadingChanged(result: Boolean) {
        // Hidden while the adapter reports loading, shown otherwise.
        progressBar.visibility = if (result) View.INVISIBLE else View.VISIBLE
    }
    //endregion

}
