/*
 * Pages through reels, with BasePreviewActivity supplying the pager, the progress bar and every
 * button. The intent carries one post per reel and one file per reel, in the same order, so the
 * page position matches a reel. The reels layout has no caption or time view, so there is nothing
 * to fill in per page.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.databinding.ActivityPreviewReelsBinding
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.view.activity.base.BasePreviewActivity
import dagger.hilt.android.AndroidEntryPoint

/** A user's reels, one video a page; download saves the reel shown. */
@AndroidEntryPoint(BasePreviewActivity::class)
class PreviewReelsActivity : Hilt_PreviewReelsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreviewReelsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        with(binding) { setUpPreview(rclMediaPreview, processStory, btnBack, btnShare, btnRePost, btnCopy, btnDownload) }
    }

    /**
     * Nothing to update per page, because the base already moves the progress bar and records the
     * position.
     */
    override fun onPageShown(position: Int, post: MediaDownload) {}

    companion object {
        /**
         * [reels]: one MediaDownload a reel (textTitle its caption, its user); [listMedia]: the video of
         * each, in the same order (idMediaDownload = the reel's idMedia, urlMedia its picture,
         * thumbMedia its URL); [position]: the reel shown first.
         */
        fun newInstance(context: Context, reels: List<MediaDownload>, listMedia: List<MediaCommon>, position: Int = 0): Intent =
            previewIntent(context, PreviewReelsActivity::class.java, reels, listMedia, position)
    }
}
