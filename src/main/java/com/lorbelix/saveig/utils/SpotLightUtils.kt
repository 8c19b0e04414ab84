/*
 * Builds targets for the Spotlight tour library. Each target pairs an anchor view with an inflated
 * overlay that holds the description and an optional image, and createBuilder joins the targets
 * over the shared dim background. The text is placed from the anchor's position in the window,
 * read when the target is made, so the anchor must already be laid out.
 */
package com.lorbelix.saveig.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.lorbelix.saveig.R
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

/** Builds the guided tours: a step per view, its description below it, or above it when low on screen. */
object SpotLightUtils {
    /** A step pointing at [view]; a tap anywhere runs [clickOnTarget]. [rootView] lends the layout params. */
    fun createViewTarget(
        view: View,
        rootView: ViewGroup,
        description: String,
        isShowSpotlightWithImage: Boolean = true,
        clickOnTarget: () -> Unit
    ): Target {
        val overlay = LayoutInflater.from(view.context).inflate(R.layout.layout_spotlight_target, rootView, false)
        ViewCompat.requireViewById<TextView>(overlay, R.id.txtSpotlight).text = description
        ViewCompat.requireViewById<View>(overlay, R.id.imgSpotlight).isVisible = isShowSpotlightWithImage
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val screenHeight = view.rootView.height
        ViewCompat.requireViewById<View>(overlay, R.id.layoutSpotlightText).updateLayoutParams<FrameLayout.LayoutParams> {
            // The anchor's centre is compared with half the root height. Example: a root of 2000
            // px and an anchor at y 300 with height 100 give a centre of 350, which is below 1000,
            // so the text goes under the anchor.
            if (location[1] + view.height / 2 < screenHeight / 2) {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                // The top margin is the anchor's top plus twice its height: 300 + 200 = 500 px,
                // leaving a gap of one anchor height under the anchor.
                topMargin = location[1] + view.height * 2
            } else {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // For an anchor at y 1500, the margin is 2000 - 1500 + 100 = 600, so the text's
                // bottom sits at 1400, one anchor height above the anchor's top.
                bottomMargin = screenHeight - location[1] + view.height
            }
        }
        overlay.setOnClickListener { clickOnTarget() }
        return Target.Builder().setAnchor(view).setOverlay(overlay).build()
    }

    fun createBuilder(activity: Activity, targets: List<Target>): Spotlight.Builder =
        Spotlight.Builder(activity)
            .setTargets(targets)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.spotlight_background))
}
