/*
 * Returns true from onInterceptTouchEvent for every event, so RecyclerView routes the whole
 * gesture to this listener's onTouchEvent, which drops it. Removing the listener gives the list
 * its touches back.
 */
package com.lorbelix.saveig.view.customview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Added to a RecyclerView, takes every touch, so the list neither scrolls nor sees taps. */
class RecyclerViewDisabler : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
