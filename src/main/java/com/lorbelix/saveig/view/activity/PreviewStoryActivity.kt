/*
 * Pages through stories on top of BasePreviewActivity, which owns the pager, the progress bar and
 * the buttons. onCreate hands the layout's views to setUpPreview. Each settled page calls back
 * onPageShown, which shows that story's own time, because every story is a separate post.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.databinding.ActivityPreviewStoryBinding
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.utils.TimeUtils
import com.lorbelix.saveig.view.activity.base.BasePreviewActivity
import dagger.hilt.android.AndroidEntryPoint

/** A user's stories (or a highlight's), one a page with its time; download saves the story shown. */
@AndroidEntryPoint(BasePreviewActivity::class)
class PreviewStoryActivity : Hilt_PreviewStoryActivity() {
    /**
     * Must be assigned before setUpPreview, which calls onPageShown for the first page straight
     * away.
     */
    private lateinit var binding: ActivityPreviewStoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewStoryBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        with(binding) { setUpPreview(rclMediaPreview, processStory, btnBack, btnShare, btnRePost, btnCopy, btnDownload) }
    }

    override fun onPageShown(position: Int, post: MediaDownload) {
        // dateCreate is in seconds, as newInstance documents, and TimeUtils turns it into the
        // displayed time.
        binding.txtTime.text = TimeUtils.timeLongToDateMedia(post.dateCreate)
    }

    companion object {
        /**
         * [stories]: one MediaDownload a story (its user, dateCreate its time in seconds); [listMedia]: the
         * file of each, in the same order (MediaCommon with idMediaDownload = the story's idMedia);
         * [position]: the story shown first.
         */
        fun newInstance(context: Context, stories: List<MediaDownload>, listMedia: List<MediaCommon>, position: Int = 0): Intent =
            previewIntent(context, PreviewStoryActivity::class.java, stories, listMedia, position)
    }
}
