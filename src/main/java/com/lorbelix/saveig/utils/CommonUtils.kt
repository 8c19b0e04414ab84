/*
 * Small helpers for the screens: a fixed pause between paged calls, and the storage-permission
 * check that gates saving media. The one-argument checkPermission only answers the question, while
 * the activity overload runs the action at once when saving is allowed and otherwise starts the
 * system permission request.
 */
package com.lorbelix.saveig.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

object CommonUtils {
    /** Spaces out the pagers' calls to the service, so that scrolling does not send them in bursts. */
    suspend fun delayApi() = delay(300L)

    /** True when the app may save media: always from API 29 (its own folders), below it with WRITE_EXTERNAL_STORAGE. */
    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** Runs onGranted when the app may save media, else asks the user for the permission. */
    fun checkPermission(activity: Activity, onGranted: () -> Unit) {
        // When the request is made, onGranted is not called here; the user's answer arrives later
        // through the activity's permission result, so the action must be started again after
        // that.
        if (checkPermission(activity)) onGranted()
        else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
    }

    private const val REQUEST_WRITE_STORAGE = 1
}
