package com.lorbelix.saveig.view.activity.ui.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Unwraps ContextWrappers until the hosting Activity is reached
fun Context.findActivity(): Activity {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    // Reached when the chain ends at a non-wrapper context, such as the application context,
    // without passing an Activity.
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}


fun String.toastDebug(context: Context) {
}
