/*
 * Shows suggested media as a paged three-column grid, using the same postsGridAdapter as the
 * hashtag screen, so a tap opens the feed preview. The paged data and the load states are
 * collected in two coroutines in the activity's lifecycle scope.
 */
package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.viewmodel.MediaSuggestViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The media suggested for the user as a grid; a post opens its preview. */
@AndroidEntryPoint(AppCompatActivity::class)
class MediaSuggestActivity : Hilt_MediaSuggestActivity() {
    private val mediaSuggestViewModel: MediaSuggestViewModel by viewModels()

    /**
     * This is built at construction with this activity, which is used only later, when a post is
     * tapped.
     */
    private val mediaAdapter = postsGridAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_suggest)
        ActivityCompat.requireViewById<View>(this, R.id.btnBack).setOnClickListener { finish() }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rclMedia).apply {
            layoutManager = GridLayoutManager(this@MediaSuggestActivity, 3)
            adapter = mediaAdapter
        }
        // collectLatest drops the previous submit when new PagingData arrives.
        lifecycleScope.launch { mediaSuggestViewModel.mediaSuggest.collectLatest(mediaAdapter::submitData) }
        lifecycleScope.launch {
            mediaAdapter.loadStateFlow.collect {
                ActivityCompat.requireViewById<View>(this@MediaSuggestActivity, R.id.txtState).visibility =
                    if (it.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }
    }
}
