/*
 * Builds a new alert dialog on each show call. The isMain flag stays false until setIsMain changes
 * it, and it decides whether either button then calls onFinish; otherwise the dialog just closes.
 * Rate sets the saved flag before trying to open the store page, so the flag is set even when no
 * app can open the page.
 */
package com.lorbelix.saveig.view.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.lorbelix.saveig.R
import com.lorbelix.saveig.utils.ManageSaveLocal

/**
 * Asks for a rating. Rate records that the user rated and opens the app's store page. Shown from
 * the main screen (setIsMain(true)) on the way out, either answer then runs [onFinish].
 */
class DialogRateApp private constructor(private val activity: Activity, private val onFinish: () -> Unit) {
    private var isMain = false

    fun setIsMain(isMain: Boolean) {
        this.isMain = isMain
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app) { _, _ ->
                ManageSaveLocal.setRateApp(true)
                try {
                    // When no app handles this market URI, the ActivityNotFoundException is caught
                    // and ignored, so onFinish still runs on the main screen.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    // no store app on this device
                }
                if (isMain) onFinish()
            }
            .setNegativeButton(R.string.later) { _, _ -> if (isMain) onFinish() }
            .show()
    }

    companion object {
        fun newInstance(activity: Activity, onFinish: () -> Unit) = DialogRateApp(activity, onFinish)
    }
}
