/*
 * Small view helpers: dp-to-pixel conversion, showing and hiding the soft keyboard, and turning
 * off a RecyclerView's item animations.
 */
package com.pellalia.beta_jsc_lib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

object CommonUtils {
    /** dp to pixels at the screen's density. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Rounds half up using the system density, not a context's. For example, 1.5 dp at density 3
     * is 4.5 px, plus 0.5 is 5.
     */
    fun dpToPxInt(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()

    /**
     * Hides the keyboard of the window that view is attached to.
     */
    fun hideKeyBroad(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and opens the keyboard on it. */
    fun showKeyBroad(activity: Activity, view: View) {
        // The view is focused first because the input method opens on the focused view.
        view.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Rows change without item animations (no flicker when a row is rebound). */
    fun setClearAnimRecycleView(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }
}
