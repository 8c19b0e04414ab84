/*
 * Shows a highlight's stories in a three-column grid and opens the story preview on a tap. The
 * view model holds the owner, title and loaded stories. The stories arrive as a whole list through
 * LiveData and are wrapped as fixed PagingData, and a failed network state reveals the error line.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.model.story_demo.Item
import com.lorbelix.saveig.view.activity.base.toMediaCommon
import com.lorbelix.saveig.view.activity.base.toMediaDownload
import com.lorbelix.saveig.view.adapter.ProfileGridAdapter
import com.lorbelix.saveig.viewmodel.DetailHighLightViewModel
import dagger.hilt.android.AndroidEntryPoint

/** A highlight's stories as a grid; a story opens the story preview. */
@AndroidEntryPoint(AppCompatActivity::class)
class HighLightActivity : Hilt_HighLightActivity() {
    private val detailHighLightViewModel: DetailHighLightViewModel by viewModels()

    private val storiesAdapter = ProfileGridAdapter<Item>({ it.imageVersions2.candidates.firstOrNull()?.url }) {
        // The tap reads the view model's current list rather than the grid's copy; it is empty
        // only before anything has loaded, when the grid is empty too.
        val stories = detailHighLightViewModel.detailHighLight.value.orEmpty()
        val owner = detailHighLightViewModel.openProfile
        // Both lists come from the same stories in the same order, and indexOf gives the tapped
        // story's position, so the third story opens at index 2. It is -1 if the item is not in
        // the current list.
        startActivity(PreviewStoryActivity.newInstance(this, stories.map { it.toMediaDownload(owner) }, stories.map { it.toMediaCommon() }, stories.indexOf(it)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_high_light)
        ActivityCompat.requireViewById<View>(this, R.id.btnBack).setOnClickListener { finish() }
        ActivityCompat.requireViewById<TextView>(this, R.id.txtTitle).text = detailHighLightViewModel.title
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rclStory).apply {
            layoutManager = GridLayoutManager(this@HighLightActivity, 3)
            adapter = storiesAdapter
        }
        // Each emission replaces the grid with the full list.
        detailHighLightViewModel.detailHighLight.observe(this) { storiesAdapter.submitData(lifecycle, PagingData.from(it)) }
        detailHighLightViewModel.networkState.observe(this) {
            ActivityCompat.requireViewById<TextView>(this, R.id.txtState).apply {
                // The text is always the same message; only its visibility follows the state,
                // shown on FAILED and hidden for any other status.
                text = getString(R.string.no_get_info)
                visibility = if (it.status == NetworkState.FAILED) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * These are the keys of the three extras that newInstance sets.
         */
        const val KEY_OPEN_PROFILE = "key_open_profile"
        const val KEY_HIGH_LIGHT_ID = "key_high_light_id"
        const val KEY_TITLE = "key_title"

        /** The highlight [highLightId] (titled [title]) of [openProfile]'s user. */
        fun newInstance(context: Context, openProfile: OpenProfile, highLightId: String, title: String): Intent =
            Intent(context, HighLightActivity::class.java)
                .putExtra(KEY_OPEN_PROFILE, openProfile)
                .putExtra(KEY_HIGH_LIGHT_ID, highLightId)
                .putExtra(KEY_TITLE, title)
    }
}
