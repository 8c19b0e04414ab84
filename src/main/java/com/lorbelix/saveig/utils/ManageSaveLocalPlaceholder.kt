package com.lorbelix.saveig.utils

// Placeholder for the app's prefs object, written on another branch (ManageSaveLocal.kt): only the
// members this branch calls, kept in memory. Delete this file when that one arrives.
object ManageSaveLocal {
    private var rateApp = false

    fun isRateApp() = rateApp

    fun setRateApp(value: Boolean) {
        rateApp = value
    }
}
