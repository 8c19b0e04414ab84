/*
 * Drives the app's activities under Robolectric through launch, sign-in, the back key and
 * sign-out, and checks which screen each step starts and what the user table holds. The start
 * helper asserts that an intent names the expected activity before it builds it, so a chain of
 * start(x.next()) calls follows the app's own navigation one hop at a time. Asynchronous steps
 * such as started intents, network answers and image loads are read through StandIn.waitFor, which
 * idles the main looper until a value shows up. The signed-in user is written straight into the
 * database before launch and read back with raw SQL.
 */
package com.lorbelix.saveig.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.tabs.TabLayout
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.MyApp_HiltComponents
import com.lorbelix.saveig.R
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.user.UserX
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.view.activity.LoginActivity
import com.lorbelix.saveig.view.activity.LoginWebViewActivity
import com.lorbelix.saveig.view.activity.MainActivity
import com.lorbelix.saveig.view.activity.SettingActivity
import com.lorbelix.saveig.view.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Start, sign-in, the main screen's back key and sign-out, against the media-service stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own StandIn, which reloads
     * the service data and gives that test's application.
     */
    private val standIn = StandIn()
    private val app = standIn.app
    /**
     * Built by the app's own DatabaseModule from the same application, so the rows the activities
     * write are the ones storedUser reads.
     */
    private val database = DatabaseModule.provideDatabase(app)

    /** The name of the user stored as signed in, or null. */
    private fun storedUser(): String? =
        database.openHelper.readableDatabase.query("SELECT username FROM user").use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * The insert runs inside runBlocking, so the row is in place before the test launches any
     * screen and the splash screen sees a signed-in user.
     */
    private fun signedIn(userName: String, pk: Long) = runBlocking {
        DatabaseModule.provideUserRepository(database).insert(UserX(followerCount = 0, followingCount = 0, fullName = "", isPrivate = false, pk = pk, profilePicUrl = "", username = userName))
    }

    /** Starts the app as the launcher does; the intent of the screen the splash screen opens. */
    private fun startApp(): Intent {
        // Confirms the test runs with the app's Hilt application and its generated singleton
        // component, which the activities depend on for their fields.
        assertTrue((app as MyApp).generatedComponent() is MyApp_HiltComponents.SingletonC)
        // The launcher intent of this package must exist, and start asserts that it opens
        // SplashActivity.
        val splash = start<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(app.getString(R.string.app_name), splash.requireViewById<TextView>(R.id.txtAppName).text)
        // The splash screen picks the next screen only after its own work, so the intent is polled
        // for, not read at once.
        return standIn.waitFor { shadowOf(splash).nextStartedActivity }
    }

    /**
     * setup() takes the activity through create, start and resume before it is handed back.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Each call consumes one started intent, so hops must be read in the order the activity starts
     * them.
     */
    private fun Activity.next(): Intent = standIn.waitFor { shadowOf(this).nextStartedActivity }

    @Test
    fun signingInWithAKnownNameOpensTheMainScreenWithTheUsersPicture() {
        val login = start<LoginActivity>(startApp())
        login.requireViewById<TextView>(R.id.btnSignIn).performClick()
        val form = start<LoginWebViewActivity>(login.next())
        // The spaces around the name check that the form trims it: the stored user name has none.
        form.requireViewById<EditText>(R.id.edtUserName).setText(" oscar.bakes ")
        form.requireViewById<TextView>(R.id.btnLogin).performClick()

        val main = start<MainActivity>(form.next())
        assertEquals("oscar.bakes", storedUser())
        val picture = main.requireViewById<ImageView>(R.id.imgProfile)
        // The picture loads asynchronously, so the test waits for a drawable before it reads which
        // URL the view's request asked for.
        standIn.waitFor { picture.drawable }
        assertTrue(DrawableImageViewTarget(picture).request.toString().contains("${StandIn.base}media/u2.png"))
        assertEquals(3, main.requireViewById<TabLayout>(R.id.tabLayoutMain).tabCount)
    }

    @Test
    fun anEmptyOrUnknownNameShowsItsErrorAndStaysOnTheForm() {
        // The form is opened directly, without going through the splash and sign-in screens.
        val form = start<LoginWebViewActivity>(Intent(app, LoginWebViewActivity::class.java))
        val error = form.requireViewById<TextView>(R.id.txtError)
        // An empty name is rejected without a network call, so the error text is there at once.
        form.requireViewById<TextView>(R.id.btnLogin).performClick()
        assertEquals(app.getString(R.string.login_empty_user_name), error.text.toString())

        form.requireViewById<EditText>(R.id.edtUserName).setText("no.such.user")
        form.requireViewById<TextView>(R.id.btnLogin).performClick()
        // An unknown name needs an answer from the service, so the error is polled for.
        standIn.waitFor { error.text.toString().takeIf { it == app.getString(R.string.login_unknown_user) } }
        // No screen was started and the form stays open, so the user can correct the name.
        assertNull(shadowOf(form).nextStartedActivity)
        assertFalse(form.isFinishing)
        assertNull(storedUser())
    }

    @Test
    fun backClosesSearchThenGoesToTheFirstTabThenAsksForARatingOnTheWayOut() {
        signedIn("lena.walks", 1)
        ManageSaveLocal.setIsCloseSpotlightMain(true)
        val main = start<MainActivity>(startApp())
        val pager = main.requireViewById<ViewPager>(R.id.vpProfileInfo)
        main.requireViewById<TextView>(R.id.btnSearch).performClick()
        // The first back press only closes the open search.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.requireViewById<ImageView>(R.id.btnCloseSearch).isInvisible)
        pager.currentItem = 2
        // With the pager on the third tab, back returns to the first tab and no dialog appears
        // yet.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertNull(ShadowDialog.getLatestDialog())

        // Only on the first tab, with search closed, does back show the rating dialog.
        main.onBackPressedDispatcher.onBackPressed()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        assertEquals(app.getString(R.string.rate_app_message), rate.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Either answer leaves the main screen for the sign-in screen.
        (rate as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        start<LoginActivity>(main.next())
        // After the answer, the main screen finishes itself, so back does not return to it.
        assertTrue(main.isFinishing)
    }

    @Test
    fun signingOutInTheSettingsForgetsTheUserAndReturnsToTheSplashScreen() {
        signedIn("mira.draws", 3)
        val main = start<MainActivity>(startApp())
        main.requireViewById<ImageView>(R.id.imgProfile).performClick()
        val setting = start<SettingActivity>(main.next())
        // The settings screen fills in the user name asynchronously, so the test waits for the
        // expected name.
        standIn.waitFor { setting.requireViewById<TextView>(R.id.txtUserName).text.toString().takeIf { it == "mira.draws" } }

        setting.requireViewById<TextView>(R.id.btnLogout).performClick()
        start<SplashActivity>(setting.next())
        // Signing out has deleted the stored user row.
        assertNull(storedUser())
        assertTrue(setting.isFinishing)
        // A fresh launch with no stored user now routes to the sign-in screen.
        start<LoginActivity>(startApp())
    }
}
