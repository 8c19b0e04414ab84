/*
 * Robolectric tests for TutorialActivity and PreviewIGTVActivity, run through StandIn's app,
 * apiWebService and waitFor. openVideo opens a preview the way a profile would. It fetches the
 * user's profile page, takes the first post whose isVideo passes pick, and stores the user in
 * ProfileStore. Only then does it build the activity with a MediaPreview of that post. The video
 * tests use it for a video post that downloads and for a picture post that only gets an error.
 */
package com.lorbelix.saveig.other

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.MediaPreview
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.file
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.PreviewIGTVActivity
import com.lorbelix.saveig.view.activity.TutorialActivity
import com.lorbelix.saveig.viewmodel.ProfileStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own StandIn.
     */
    private val standIn = StandIn()

    @Test
    fun theTutorialShowsItsTwoStepsOneAfterTheOtherAndBackClosesIt(): Unit = with(standIn) {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val binding = tutorial.binding
        assertEquals(tutorial.getString(R.string.how_to_use_title), binding.txtTitle.text.toString())
        waitFor { binding.imgStep1.drawable?.let { binding.imgStep2.drawable } }
        // True only when the whole height is on screen. getGlobalVisibleRect clips to the visible
        // part, so a view 400 pixels tall with 120 showing gives 120 and false.
        val inView = { view: View -> Rect().also { view.getGlobalVisibleRect(it) }.height() == view.height }
        assertEquals(listOf(true, false), listOf(binding.imgStep1, binding.imgStep2).map(inView))
        // Step 2 follows step 1: scrolling down brings it into view.
        binding.root.fullScroll(View.FOCUS_DOWN)
        // fullScroll scrolls smoothly rather than at once, so the test waits for imgStep2 to be
        // wholly visible instead of checking right after the call.
        waitFor { binding.imgStep2.takeIf(inView) }
        binding.btnBack.performClick()
        assertTrue(tutorial.isFinishing)
    }

    /** The preview of [user]'s video post as the profile that lists it opens it. */
    private fun openVideo(user: OpenProfile, pick: (isVideo: Boolean) -> Boolean): PreviewIGTVActivity = with(standIn) {
        // The request body is JSON built from the user name, here {"username":"mira.draws"}; each
        // !! fails the test with a NullPointerException where a level of the response is absent.
        val node = runBlocking { apiWebService.getProfilePageContent("""{"username":"${user.userName}"}""") }
            .body()!!.data!!.user!!.edgeOwnerToTimelineMedia!!.edges!!.map { it.node }.first { pick(it.isVideo) }
        // Set before buildActivity, so the user is already in ProfileStore while the activity is
        // created.
        ProfileStore.setOpenProfile(user)
        val preview = with(node.dimensions) {
            MediaPreview(node.id.toLong(), height, node.shortcode, node.takenAtTimestamp, width, 2,
                arrayListOf(MediaPreview.Media(node.displayUrl, "", width, height)), user.urlAvatar)
        }
        val intent = Intent(app, PreviewIGTVActivity::class.java).putExtra("key_save_media_priview", preview)
        Robolectric.buildActivity(PreviewIGTVActivity::class.java, intent).setup().get()
    }

    /**
     * Null when no toast has been shown or the toast has no view; a view that is not a TextView
     * makes the cast throw.
     */
    private fun latestToast() = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    @Test
    fun anIgtvVideoShowsOnceFetchedAndDownloadsTheFeedsWay(): Unit = with(standIn) {
        val mira = OpenProfile(3, "mira.draws", "Mira Draws", "", false)
        val preview = openVideo(mira) { it }
        val pager = preview.findViewById<RecyclerView>(R.id.rclMediaPreview)!!
        waitFor { pager.findViewHolderForAdapterPosition(0) }
        assertEquals(1, pager.adapter!!.itemCount)

        preview.findViewById<View>(R.id.btnDownload)!!.performClick()
        val downloads = DatabaseModule.provideMediaDownloadRepository(DatabaseModule.provideDatabase(app))
        val file = MediaCommon(103, 103, "", true, "", 0.0).file(mediaFolder(app))
        // The empty observeForever keeps the history live data active so it gets a value; single()
        // then fails if more than one row was saved.
        val saved = downloads.getHistory().apply { observeForever {} }.await { it.isNotEmpty() }.single()
        assertEquals(listOf(103L, 3L, "mira.draws", true), listOf(saved.idMedia, saved.idUser, saved.displayUsername, saved.isVideo))
        assertArrayEquals(File("stubs/media-service/media/v1.mp4").readBytes(), file.readBytes())
    }

    @Test
    fun aPostWithoutAVideoSaysSoAndItsButtonsWait(): Unit = with(standIn) {
        val preview = openVideo(OpenProfile(3, "mira.draws", "Mira Draws", "", false)) { !it }
        waitFor { latestToast()?.takeIf { it == preview.getString(R.string.error_get_detail_igtv) } }
        preview.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals(preview.getString(R.string.please_wait), latestToast())
        assertNull(preview.supportFragmentManager.findFragmentByTag("DialogDownloading"))
    }
}
