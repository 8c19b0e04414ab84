/*
 * Stand-in for the Spotlight library's Target (not served): the view a tour step points at, and
 * the view that describes it.
 */
package com.takusemba.spotlight

import android.view.View

class Target private constructor(val anchor: View, val overlay: View?) {
    /**
     * Unlike the library's Target builder, this one has no setShape or setEffect.
     */
    class Builder {
        private var anchor: View? = null
        private var overlay: View? = null

        fun setAnchor(view: View) = apply { anchor = view }

        fun setOverlay(view: View) = apply { overlay = view }

        fun build() = Target(checkNotNull(anchor) { "Target needs an anchor" }, overlay)
    }
}
