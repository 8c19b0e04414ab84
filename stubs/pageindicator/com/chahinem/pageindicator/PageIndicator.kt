/*
 * Stand-in for the page indicator of com.chahinem:pageindicator (not served): one dot per page of the
 * RecyclerView it is attached to, the current page's dot highlighted, following the RecyclerView's scrolling
 * and its adapter's item count. Written from its caller (dataCollectionFeed in view/adapter/BaseViewHolder.kt).
 */
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val dotSize = 6 * resources.displayMetrics.density
    private val gap = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    private var count = 0
    private var current = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    /** Follows [recyclerView] (and the adapter it has now) in place of any earlier one. */
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        adapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        recyclerView.addOnScrollListener(scrollListener)
        update()
    }

    private fun update() {
        val rv = recyclerView ?: return
        val newCount = adapter?.itemCount ?: 0
        // pages are as wide as the RecyclerView: the page at its centre is the current one
        val newCurrent = if (rv.width > 0) (rv.computeHorizontalScrollOffset() + rv.width / 2) / rv.width else 0
        if (newCount != count) {
            count = newCount
            requestLayout()
        }
        current = newCurrent.coerceIn(0, maxOf(count - 1, 0))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every page gets a full-size dot in one row, however many pages there are, while the
        // library's indicator shows only a few dots at a time and shrinks those at the edges.
        val width = if (count > 0) count * dotSize + (count - 1) * gap else 0f
        setMeasuredDimension(
            resolveSize(paddingLeft + paddingRight + width.toInt(), widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + dotSize.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dotSize / 2
        val cy = height / 2f
        var cx = paddingLeft + radius
        for (i in 0 until count) {
            // Both colours are fixed here, and attrs is only passed on to View; the library takes
            // its dot colours from XML attributes.
            paint.color = if (i == current) Color.parseColor("#2F80ED") else Color.parseColor("#C4C4C4")
            canvas.drawCircle(cx, cy, radius, paint)
            cx += dotSize + gap
        }
    }
}
