/*
 * Finds the launcher activity through the package manager, starts it with Robolectric and saves a
 * picture of its decor view. If that activity starts another one within five seconds, it starts
 * that one from the intent it sent and saves a picture of it too.
 */
package com.lorbelix.saveig

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app on the host the way a launcher would, and writes pictures of the screen it shows and
 * of the one it leads to, to target/screens/<Activity>.png. Not a test (its name matches none of
 * surefire's includes); the README's start command runs it. Robolectric has already created MyApp, the manifest's application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest of ${app.packageName}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() creates, starts, resumes and shows the activity, so the decor is laid out before
        // it is drawn.
        var activity: Activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Runs the main-thread work posted while the activity started, so the picture shows its
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        shoot(activity)
        // Where the launcher activity leads (the splash screen opens the next screen), that screen is shown.
        // The splash screen decides once the stored user has been read off the main thread.
        val end = System.currentTimeMillis() + 5_000
        // Each round sleeps so the background read can finish, then idles the looper so the
        // callback it posted runs; peek leaves the started intent in place.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // nextStartedActivity takes the intent; with none after five seconds, only one picture is
        // written.
        shadowOf(activity).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(nextCls, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            shoot(activity)
        }
    }

    private fun shoot(activity: Activity) {
        val decor = activity.window.decorView
        // The decor must be laid out, because a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes this draw real pixels.
        decor.draw(Canvas(bitmap))
        val out = File("target/screens/${activity.javaClass.simpleName}.png")
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStart: ${activity.javaClass.name} -> ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
