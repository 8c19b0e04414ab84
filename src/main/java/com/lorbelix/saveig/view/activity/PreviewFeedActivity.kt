/*
 * Shows one post's media files as swipeable pages, building on BasePreviewActivity, which owns the
 * pager, the view model and the buttons. onCreate inflates the layout and passes its views to
 * setUpPreview. Each time a page settles, the base calls onPageShown, which fills in the caption,
 * the post time and the page counter. newInstance sends a single post with all its files, so every
 * page resolves to that same post.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.databinding.ActivityPreviewFeedBinding
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.utils.TimeUtils
import com.lorbelix.saveig.view.activity.base.BasePreviewActivity
import dagger.hilt.android.AndroidEntryPoint

/** A post's media, page by page, with its caption and time; download saves the whole post. */
@AndroidEntryPoint(BasePreviewActivity::class)
class PreviewFeedActivity : Hilt_PreviewFeedActivity() {
    /**
     * Must be set before setUpPreview runs, because setUpPreview ends by calling onPageShown,
     * which reads it.
     */
    private lateinit var binding: ActivityPreviewFeedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewFeedBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        with(binding) { setUpPreview(rclMediaPreview, processStory, btnBack, btnShare, btnRePost, btnCopy, btnDownload) }
    }

    override fun onPageShown(position: Int, post: MediaDownload) {
        binding.txtCaption.text = post.textTitle
        binding.txtTime.text = TimeUtils.timeLongToDateMedia(post.dateCreate)
        // The counter is one-based over all files. For example, the third of five pages passes 3
        // and 5 to the current_collection string.
        binding.txtCurrentCollection.text = getString(R.string.current_collection, position + 1, previewStoryViewModel.listMedia.size)
    }

    companion object {
        /**
         * [mediaDownload] is the post (textTitle its caption, idUser/displayUsername/profilePicUserUrl its
         * user, dateCreate the time it was posted in seconds); [listMedia] its media files in order
         * (idMediaDownload = its idMedia; urlMedia the picture, and for a video isVideo and thumbMedia its URL).
         */
        fun newInstance(context: Context, mediaDownload: MediaDownload, listMedia: List<MediaCommon>, position: Int = 0): Intent =
            previewIntent(context, PreviewFeedActivity::class.java, listOf(mediaDownload), listMedia, position)
    }
}
