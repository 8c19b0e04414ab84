/*
 * A dialog fragment whose arguments hold thumbnail URLs, media URLs and a caption. Once its view
 * exists, it shows the first thumbnail and then, in a coroutine tied to the view's lifecycle,
 * downloads every URL one after another on the IO dispatcher into cache/share. A single progress
 * bar covers all the files, and the saved files go to send, which subclasses override. An
 * IOException leaves the dialog open with the reason; Cancel dismisses it, which cancels the
 * coroutine along with the view.
 */
package com.lorbelix.saveig.view.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lorbelix.saveig.R
import com.lorbelix.saveig.network.datasource.saveFile
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads a post's media (url; urlThumb only shows the first picture) into the app's cache, then
 * sends them with the caption through the system share sheet.
 */
open class DialogShareMedia : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_share_media, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val urls = args.getStringArrayList(KEY_URL).orEmpty()
        val caption = args.getString(KEY_CAPTION).orEmpty()
        args.getStringArrayList(KEY_URL_THUMB)?.firstOrNull()?.let {
            Glide.with(this).load(it).into(ViewCompat.requireViewById<ImageView>(view, R.id.imgThumb))
        }
        val progressBar = ViewCompat.requireViewById<ProgressBar>(view, R.id.progressBar)
        val txtStatus = ViewCompat.requireViewById<TextView>(view, R.id.txtStatus)
        ViewCompat.requireViewById<View>(view, R.id.btnCancel).setOnClickListener { dismiss() }
        val folder = File(requireContext().cacheDir, "share")
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val files = withContext(Dispatchers.IO) {
                    // The index prefix keeps two URLs that end in the same file name from
                    // overwriting each other, and dropping the query leaves the real extension,
                    // which sendIntent reads; the second URL .../a/pic.jpg?x=1 becomes 1_pic.jpg.
                    urls.mapIndexed { index, url ->
                        val name = "${index}_" + url.substringBefore('?').substringAfterLast('/')
                        // Each file takes an equal share of the bar: if the callback gives 50 for
                        // the second of three files, the bar shows (1 * 100 + 50) / 3 = 50, using
                        // integer division.
                        saveFile(url, File(folder, name)) { progressBar.progress = (index * 100 + it) / urls.size }
                    }
                }
                send(files, caption)
                dismissAllowingStateLoss()
            } catch (e: IOException) {
                txtStatus.text = getString(R.string.download_failed, e.message)
            }
        }
    }

    /** Shares the files, the caption as their text. */
    protected open fun send(files: List<File>, caption: String) {
        startActivity(Intent.createChooser(sendIntent(requireContext(), files).putExtra(Intent.EXTRA_TEXT, caption), getString(R.string.share)))
    }

    companion object {
        private const val KEY_URL_THUMB = "url_thumb"
        private const val KEY_URL = "url"
        private const val KEY_CAPTION = "caption"

        fun newInstance(urlThumb: List<String>, url: List<String>, caption: String): DialogShareMedia =
            DialogShareMedia().withMedia(urlThumb, url, caption)

        /**
         * The function is generic so that a subclass such as DialogRePostMedia keeps its own type
         * once the arguments are set; the lists are copied into ArrayLists because that is the
         * list type a Bundle stores.
         */
        internal fun <T : DialogShareMedia> T.withMedia(urlThumb: List<String>, url: List<String>, caption: String): T = apply {
            arguments = bundleOf(KEY_URL_THUMB to ArrayList(urlThumb), KEY_URL to ArrayList(url), KEY_CAPTION to caption)
        }

        /** ACTION_SEND (one file) or ACTION_SEND_MULTIPLE with the files' content:// URIs, readable by the receiving app. */
        fun sendIntent(context: Context, files: List<File>): Intent {
            // The authority must match a FileProvider declared as package name plus ".provider",
            // and the file must lie in a path it exposes, or getUriForFile throws
            // IllegalArgumentException.
            val uris = ArrayList(files.map { FileProvider.getUriForFile(context, "${context.packageName}.provider", it) })
            val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            val type = files.map { if (it.extension == "mp4") "video/*" else "image/*" }.distinct().singleOrNull() ?: "*/*"
            return intent.setType(type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
