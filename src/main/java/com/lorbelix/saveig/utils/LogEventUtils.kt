/*
 * Writes user-flow events as info lines to the system log.
 */
package com.lorbelix.saveig.utils

import android.util.Log

/** The usage log: events are written to the system log (no analytics service here). */
object LogEventUtils {
    fun logUserFlow(userFlow: UserFlow) {
        // Example: MAIN_WITHOUT_LOGIN is logged as user_flow: main_without_login.
        Log.i("LogEventUtils", "user_flow: ${userFlow.name.lowercase()}")
    }
}
