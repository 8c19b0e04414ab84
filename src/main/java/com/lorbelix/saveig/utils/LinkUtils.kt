/*
 * Puts the web link of a video on the clipboard and confirms it with a toast.
 */
package com.lorbelix.saveig.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.getSystemService
import com.lorbelix.saveig.R
import com.lorbelix.saveig.di.BASE_URL_IGTV
import com.lorbelix.saveig.view.dialog.ToastCustom

object LinkUtils {
    /** Copies the link of the video with this shortcode. */
    fun copyLink(context: Context, shortcode: String) {
        // Example: shortcode abc gives BASE_URL_IGTV followed by tv/abc/, so BASE_URL_IGTV must
        // end with a slash.
        val link = "${BASE_URL_IGTV}tv/$shortcode/"
        // The link is both the clip's label and its text; if the clipboard service is absent
        // nothing is copied, yet the toast still shows.
        context.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(link, link))
        ToastCustom.makeText(context, context.getString(R.string.copied)).show()
    }
}
