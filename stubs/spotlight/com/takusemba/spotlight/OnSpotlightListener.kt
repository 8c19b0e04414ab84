/* Stand-in for the Spotlight library's listener (not served): told when a tour starts and ends. */
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()

    fun onEnded()
}
