/*
 * Small view animations: an endless spinner and the download-count badge.
 */
package com.lorbelix.saveig.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

object AnimUtils {
    /** Turns the view round and round, one turn every 4 s, for as long as it lives. */
    fun rotateRefresh(imageView: ImageView) {
        // Calling this again on the same view starts a second animator; the reference is not kept,
        // so it cannot be cancelled from here.
        ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 4000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }

    /** Shows the number of downloads running, hidden at 0; a new number pops in. */
    fun setCountNumberFileDownload(textView: TextView, count: Int) {
        textView.isVisible = count > 0
        // Repeated calls with an unchanged number return early, so the pop plays only when the
        // count changes.
        if (count <= 0 || textView.text.toString() == count.toString()) return
        textView.text = count.toString()
        textView.scaleX = 0.5f
        textView.scaleY = 0.5f
        textView.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
    }
}
