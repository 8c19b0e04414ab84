package com.lorbelix.saveig

import android.os.Looper
import android.widget.TextView
import com.lorbelix.saveig.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherStartsSplashWithTheHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        assertTrue((app as MyApp).generatedComponent() is MyApp_HiltComponents.SingletonC)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.txtAppName)!!.text)
    }
}
