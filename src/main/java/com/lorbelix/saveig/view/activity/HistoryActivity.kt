/*
 * Lists the saved posts. The history LiveData from the view model goes straight into the adapter,
 * and a tap passes only the row's idMedia on to the preview screen.
 */
package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.view.adapter.HistoryAdapter
import com.lorbelix.saveig.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The posts saved on the phone, newest first; a tap previews one (PreviewHistoryActivity). Opened by the main screen's history button. */
@AndroidEntryPoint(AppCompatActivity::class)
class HistoryActivity : Hilt_HistoryActivity() {
    private val historyViewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        ActivityCompat.requireViewById<View>(this, R.id.btnBack).setOnClickListener { finish() }
        // Only the media id travels in the intent, so the preview screen works from that id alone.
        val historyAdapter = HistoryAdapter { startActivity(PreviewHistoryActivity.newInstance(this, it.idMedia)) }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rclHistory).run {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = historyAdapter
        }
        // Each emission is the whole list, and submitList replaces what is shown.
        historyViewModel.history.observe(this) { historyAdapter.submitList(it) }
    }
}
