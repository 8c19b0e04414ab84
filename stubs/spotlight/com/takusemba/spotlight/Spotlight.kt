/*
 * Stand-in for the Spotlight library (com.takusemba.spotlight, not served): a guided tour that dims
 * the activity, leaves a clear circle over each target's anchor view in turn, and shows the
 * target's overlay (its description) above the dim layer. next() moves on; after the last target,
 * or on finish(), the layer is removed and the listener told.
 */
package com.takusemba.spotlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt

class Spotlight private constructor(
    private val activity: Activity,
    private val targets: List<Target>,
    @ColorInt private val backgroundColor: Int,
    private val listener: OnSpotlightListener?
) {
    private var layer: SpotlightLayer? = null
    private var index = -1

    /** Lays the dim layer over the activity's window and shows the first target. */
    fun start() {
        if (layer != null) return
        layer = SpotlightLayer(activity, backgroundColor).also {
            (activity.window.decorView as ViewGroup).addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        listener?.onStarted()
        next()
    }

    /** Shows the next target; after the last one the tour ends. */
    fun next() {
        val layer = layer ?: return
        index++
        if (index < targets.size) layer.show(targets[index]) else finish()
    }

    fun finish() {
        val layer = layer ?: return
        this.layer = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        listener?.onEnded()
    }

    /**
     * This builder has no setters for the library's duration, animation or container, and the tour
     * appears and moves between targets without any animation.
     */
    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = Color.argb(204, 0, 0, 0)
        private var listener: OnSpotlightListener? = null

        fun setTargets(targets: List<Target>) = apply { this.targets = targets }

        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        fun setOnSpotlightListener(listener: OnSpotlightListener) = apply { this.listener = listener }

        fun build() = Spotlight(activity, targets, backgroundColor, listener)
    }
}

/** The dim layer: takes every touch, clears a circle around the current anchor, holds its overlay. */
@SuppressLint("ViewConstructor")
private class SpotlightLayer(context: Context, @ColorInt private val dimColor: Int) : FrameLayout(context) {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var target: Target? = null

    init {
        setWillNotDraw(false)
        isClickable = true
    }

    fun show(target: Target) {
        this.target = target
        removeAllViews()
        target.overlay?.let { addView(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(dimColor)
        target?.anchor?.let { anchor ->
            val at = IntArray(2)
            val own = IntArray(2)
            anchor.getLocationInWindow(at)
            getLocationInWindow(own)
            // The hole is always a circle sized from the anchor's larger side, whereas the library
            // draws whatever shape each target was given.
            val radius = maxOf(anchor.width, anchor.height) * 0.75f
            canvas.drawCircle(at[0] - own[0] + anchor.width / 2f, at[1] - own[1] + anchor.height / 2f, radius, clearPaint)
        }
        canvas.restoreToCount(saved)
    }
}
