/*
 * A dialog fragment that reads the post id from its arguments, starts that post's download in the
 * activity-scoped DownloadMediaViewModel and observes the view model's LiveData for the percentage
 * and state. The view model belongs to the activity, so the download and its LiveData outlive a
 * rotation, and a re-created dialog re-attaches to the same LiveData. LOADED closes the dialog,
 * FAILED shows the message and any other state shows the percentage.
 */
package com.lorbelix.saveig.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.viewmodel.DownloadMediaViewModel

/**
 * Downloads a post's files (its MediaCommon rows) into the app's media folder, showing the progress,
 * and closes once the post is saved. A failure is shown and the post stays "downloading", to be resumed.
 */
class DialogDownloading : DialogFragment() {
    // The hosting activities are Hilt activities, whose factory builds the view model.
    private val downloadMediaViewModel by activityViewModels<DownloadMediaViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_downloading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val idMedia = requireArguments().getLong(KEY_ID_MEDIA)
        val progressBar = ViewCompat.requireViewById<ProgressBar>(view, R.id.progressBar)
        val txtStatus = ViewCompat.requireViewById<TextView>(view, R.id.txtStatus)
        ViewCompat.requireViewById<View>(view, R.id.btnClose).setOnClickListener { dismiss() }
        // Only a fresh dialog starts the download; after re-creation savedInstanceState is
        // non-null, and the running download is observed instead of being started twice.
        if (savedInstanceState == null) downloadMediaViewModel.startDownload(idMedia)
        downloadMediaViewModel.download(idMedia).observe(viewLifecycleOwner) { (progress, state) ->
            progressBar.progress = progress
            when (state.status) {
                NetworkState.LOADED -> dismiss()
                NetworkState.FAILED -> txtStatus.text = getString(R.string.download_resume_later, state.message)
                else -> txtStatus.text = getString(R.string.downloading, progress)
            }
        }
    }

    companion object {
        private const val KEY_ID_MEDIA = "id_media"

        /**
         * The id travels in the arguments so that a dialog re-created by the system still knows
         * its post.
         */
        fun newInstance(idMedia: Long) = DialogDownloading().apply { arguments = bundleOf(KEY_ID_MEDIA to idMedia) }
    }
}
