package com.appodeal.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.appodeal.ads.context.j
import com.appodeal.ads.storage.n
import com.appodeal.ads.utils.InstallTrackingHelper
import com.appodeal.ads.utils.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppodealPackageAddedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Work runs only when k1.j() is at least Lollipop and the intent is a package-added
            // broadcast; anything else is ignored.
            if (k1.j() >= Build.VERSION_CODES.LOLLIPOP && intent.action == Intent.ACTION_PACKAGE_ADDED) {
                // The application context is kept instead of the receiver's context, because the
                // coroutine below can outlive onReceive.
                val context = context.applicationContext ?: return
                // The data string has the form "package:com.example.app", so index 1 gives
                // "com.example.app"; with no colon there is nothing to report.
                val packageName = intent.dataString?.split(":")?.getOrNull(1) ?: return
                scope.launch {
                    j.b.setApplicationContext(context)
                    n.b.a.a()
                    // Reports the added package only if it is on the tracking list.
                    if (InstallTrackingHelper.packageInTrackingList(context, packageName)) {
                        n0.a.a(packageName)
                    }
                }
            }
        } catch (e: Throwable) {
            // Every failure is logged here and never reaches the system broadcast dispatch.
            Log.log(e)
        }
    }

    fun register(context: Context) {
        // Nothing is registered below API 26, so the receiver never runs there through this
        // method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
                // Package-added broadcasts carry a "package:" data URI, so without this scheme the
                // filter would not match them.
                filter.addDataScheme("package")
                context.registerReceiver(this, filter)
            } catch (e: Throwable) {
                Log.log(e)
            }
        }
    }

    /**
     * Lazily created scope for the work started when a package is added.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
}
