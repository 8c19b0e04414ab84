/*
 * Process-wide flag; @Volatile makes a write from one thread visible to readers on others.
 */
package com.lorbelix.saveig.state

/** Whether a video preview is on screen (set while it is resumed). */
object PreviewStatus {
    @Volatile
    var isVisible = false
        private set

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
