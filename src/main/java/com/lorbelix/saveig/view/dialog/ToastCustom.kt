/*
 * Builds, but does not show, a Toast whose view is the inflated layout_toast root holding the
 * text; custom toast views are deprecated, hence the suppression.
 */
package com.lorbelix.saveig.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.lorbelix.saveig.databinding.LayoutToastBinding

/** A short toast in the app's own look (layout_toast). */
object ToastCustom {
    @Suppress("DEPRECATION")
    fun makeText(context: Context, text: String): Toast = Toast(context).apply {
        view = LayoutToastBinding.inflate(LayoutInflater.from(context)).root.also { it.text = text }
        duration = Toast.LENGTH_SHORT
    }
}
