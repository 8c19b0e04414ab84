/*
 * Checks that app start registers exactly one package-added receiver, that a removal sent to it
 * reports nothing, and that installing a tracked package logs exactly one report.
 */
package com.appodeal.ads

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.appodeal.ads.utils.InstallTrackingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PackageAddedReceiverTest {
    private fun reports() = ShadowLog.getLogsForTag("Appodeal").map { it.msg }

    @Test
    fun theAppsStartRegistersTheReceiverWhichReportsATrackedPackagesInstallAndIgnoresOtherActions() {
        val app = RuntimeEnvironment.getApplication()
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<AppodealPackageAddedReceiver>()
        assertEquals(1, receivers.size)
        // Both packages are tracked, so the removal is ignored because of its action, not because
        // the package is untracked.
        InstallTrackingHelper.trackingList += listOf("com.example.removed", "com.example.added")
        receivers[0].onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.removed")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
        // Delivers the queued broadcast to the registered receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s because the report may be logged off the main thread; the extra 100
        // ms lets any second line appear before the exact-list check.
        while (reports().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(100)
        assertEquals(listOf("tracked package installed: com.example.added"), reports())
    }
}
