/*
 * Reuses DialogShareMedia's download and progress flow for a single media and overrides only the
 * final send step. Instead of travelling as EXTRA_TEXT, the caption is copied to the clipboard, a
 * toast says so, and the chooser gets the bare file intent.
 */
package com.lorbelix.saveig.view.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.core.content.getSystemService
import com.lorbelix.saveig.R
import com.lorbelix.saveig.view.dialog.DialogShareMedia.Companion.withMedia
import java.io.File

/**
 * Downloads one media file and hands it to the app the user picks, to post it again there; the
 * caption goes to the clipboard, to be pasted into the new post.
 */
class DialogRePostMedia : DialogShareMedia() {

    override fun send(files: List<File>, caption: String) {
        // When there is no clipboard service, the copy is skipped without an error.
        requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(caption, caption))
        ToastCustom.makeText(requireContext(), getString(R.string.caption_copied)).show()
        startActivity(Intent.createChooser(sendIntent(requireContext(), files), getString(R.string.repost)))
    }

    companion object {
        fun newInstance(urlThumb: String, url: String, caption: String): DialogRePostMedia =
            DialogRePostMedia().withMedia(listOf(urlThumb), listOf(url), caption)
    }
}
