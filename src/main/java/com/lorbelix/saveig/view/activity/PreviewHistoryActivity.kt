/*
 * Shows a saved post from the files the view model lists for it, one file per page in a horizontal
 * list that snaps to pages. The files are read once in onCreate, and the pager, the counter and
 * the share and repost buttons all use that list. The caption and the delete action arrive later
 * through the mediaDownload LiveData. Until then, share and copy use an empty caption. The
 * adapter's own LiveData values drive the loading bar and whether the controls are visible.
 */
package com.lorbelix.saveig.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.databinding.ActivityPreviewHistoryBinding
import com.lorbelix.saveig.view.adapter.MediaHistoryPagerAdapter
import com.lorbelix.saveig.view.dialog.DialogShareMedia
import com.lorbelix.saveig.view.dialog.ToastCustom
import com.lorbelix.saveig.viewmodel.PreviewHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * A downloaded post, page by page from its saved files: share them, repost the page shown, copy the
 * caption, or delete the post (files and row), which closes the screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PreviewHistoryActivity : Hilt_PreviewHistoryActivity() {
    private val previewHistoryViewModel: PreviewHistoryViewModel by viewModels()

    private lateinit var binding: ActivityPreviewHistoryBinding

    private val mediaHistoryPagerAdapter = MediaHistoryPagerAdapter()

    /**
     * Read once in onCreate. The pages, the counter and both send buttons all index into this same
     * list.
     */
    private var files: List<File> = emptyList()

    /**
     * Stays empty until mediaDownload delivers a post. Share, repost and copy use whatever value
     * it holds when they are tapped.
     */
    private var caption = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewHistoryBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        files = previewHistoryViewModel.files()
        binding.run {
            processStory.isVisible = false
            mPBPreviewFeed.isVisible = false
            val layoutManager = LinearLayoutManager(this@PreviewHistoryActivity, RecyclerView.HORIZONTAL, false)
            rclMediaPreviewHistory.layoutManager = layoutManager
            rclMediaPreviewHistory.adapter = mediaHistoryPagerAdapter
            // Snapping settles the list on whole pages, so the first completely visible item is
            // the page on screen.
            PagerSnapHelper().attachToRecyclerView(rclMediaPreviewHistory)
            mediaHistoryPagerAdapter.updateList(files.map { it.path })
            // A single file needs no counter. With three files, the counter starts at 1 of 3.
            txtCurrentCollection.isVisible = files.size > 1
            txtCurrentCollection.text = getString(R.string.current_collection, 1, files.size)
            rclMediaPreviewHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The counter is rewritten only when scrolling stops, not on every frame of a
                    // fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        txtCurrentCollection.text = getString(R.string.current_collection, currentPage() + 1, files.size)
                    }
                }
            })
            btnBack.setOnClickListener { finish() }
            btnShare.setOnClickListener {
                // All files go into one intent, with the caption as its text. An empty list does
                // nothing.
                if (files.isNotEmpty()) send(DialogShareMedia.sendIntent(this@PreviewHistoryActivity, files).putExtra(Intent.EXTRA_TEXT, caption), R.string.share)
            }
            btnRePost.setOnClickListener {
                // Only the file on screen is sent. The caption is copied first, so it can be
                // pasted in the app that receives it. If there is no file at that index, nothing
                // happens.
                files.getOrNull(currentPage())?.let {
                    copyCaption(R.string.caption_copied)
                    send(DialogShareMedia.sendIntent(this@PreviewHistoryActivity, listOf(it)), R.string.repost)
                }
            }
            btnCopy.setOnClickListener { copyCaption(R.string.caption_copy_done) }
        }
        // The adapter reports its own loading state, and this only mirrors it on the progress bar.
        mediaHistoryPagerAdapter.stateProcess.observe(this) { binding.mPBPreviewFeed.isVisible = it }
        // One flag shows or hides every control and the caption together.
        mediaHistoryPagerAdapter.stateController.observe(this) { visible ->
            binding.run { listOf(btnBack, btnDelete, btnShare, btnRePost, btnCopy, txtCaption).forEach { it.isVisible = visible } }
        }
        // A null post closes the screen. The delete listener is rebound for each post delivered,
        // so it always deletes the latest one.
        previewHistoryViewModel.mediaDownload.observe(this) { mediaDownload ->
            if (mediaDownload == null) {
                finish()
                return@observe
            }
            caption = mediaDownload.textTitle
            binding.txtCaption.text = caption
            binding.btnDelete.setOnClickListener { previewHistoryViewModel.delete(mediaDownload) }
        }
    }

    /**
     * Falls back to page 0 when no item is completely visible, because the layout manager then
     * returns RecyclerView.NO_POSITION (-1).
     */
    private fun currentPage(): Int =
        (binding.rclMediaPreviewHistory.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().coerceAtLeast(0)

    /**
     * Every send goes through a system chooser titled with the given string resource.
     */
    private fun send(intent: Intent, title: Int) = startActivity(Intent.createChooser(intent, getString(title)))

    private fun copyCaption(message: Int) {
        // The caption is both the clip's label and its text. If there is no clipboard service, the
        // copy is skipped, but the toast still shows.
        getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(caption, caption))
        ToastCustom.makeText(this, getString(message)).show()
    }

    companion object {
        /**
         * Extra key for the post's idMedia, written by newInstance.
         */
        const val KEY_ID_MEDIA = "key_id_media"

        /** The downloaded post idMedia (MediaDownload.idMedia). */
        fun newInstance(context: Context, idMedia: Long): Intent =
            Intent(context, PreviewHistoryActivity::class.java).putExtra(KEY_ID_MEDIA, idMedia)
    }
}
