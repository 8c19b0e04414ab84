/*
 * Builds and shows an alert dialog at once, then returns it so the caller can dismiss it; Cancel
 * has a null listener, so it only closes the dialog.
 */
package com.lorbelix.saveig.view.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorbelix.saveig.R

/** Asks before leaving the app; Quit runs the given action. */
object DialogQuitApp {
    fun newInstance(activity: Activity, onQuit: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(R.string.quit_app_message)
            .setPositiveButton(R.string.quit) { _, _ -> onQuit() }
            .setNegativeButton(R.string.cancel, null)
            .show()
}
