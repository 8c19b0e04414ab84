/*
 * Robolectric tests for ProfileUserActivity and the screens its grids open, using StandIn's app,
 * apiService and waitFor. tap waits until a grid holds exactly count items and has a view holder
 * at position. It then clicks that holder and returns the intent the activity started, and posts()
 * reads the MediaDownload list from it. The first test walks a public profile's header, tabs, a
 * highlight and the favourite toggle; the second checks a private and an unknown profile. The
 * third opens the feed, story and reels previews on fetched posts and saves each one's second page
 * through downloadSecondPage.
 */
package com.lorbelix.saveig.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.file
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.HighLightActivity
import com.lorbelix.saveig.view.activity.PreviewFeedActivity
import com.lorbelix.saveig.view.activity.PreviewReelsActivity
import com.lorbelix.saveig.view.activity.PreviewStoryActivity
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.base.toMediaCommon
import com.lorbelix.saveig.view.activity.base.toMediaDownload
import com.lorbelix.saveig.viewmodel.PreviewStoryViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val standIn = StandIn()
    /**
     * pk 2 is the user the story tray is filtered on below, by user.pk == 2L.
     */
    private val oscar = OpenProfile(2, "oscar.bakes", "Oscar Bakes", "", false)

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views are laid out before the test reads them.
     */
    private inline fun <reified T : Activity> launch(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()

    private fun Activity.awaitText(id: Int, text: String) = standIn.waitFor { text.takeIf { text(id) == it } }

    /** Waits for the grid to hold count cells, then taps cell [position] and answers the intent it started. */
    private fun Activity.tap(grid: RecyclerView, count: Int, position: Int): Intent = with(standIn) {
        // The count is checked first, so a grid still loading or still showing the previous tab's
        // items is not tapped; the holder stays null until that position is laid out.
        waitFor { grid.takeIf { it.adapter!!.itemCount == count }?.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each tap reads the one
        // its own click started.
        shadowOf(this@tap).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun Intent.posts() = getSerializableExtra(PreviewStoryViewModel.KEY_POSTS) as ArrayList<MediaDownload>

    @Test
    fun aPublicProfileShowsItsHeaderAndGridsWhichOpenPreviewsAndAHighlightAndStars(): Unit = with(standIn) {
        // From the story tab: the user is followed and the profile opens on the stories.
        val profile = launch<ProfileUserActivity>(ProfileUserActivity.newInstance(app, oscar, true, true))
        profile.awaitText(R.id.txtFollowers, "3 followers")
        assertEquals(listOf("Oscar Bakes", "2 following", "Following"), listOf(R.id.txtFullName, R.id.txtFollowing, R.id.btnFollow).map { profile.text(it) })
        val grid = profile.view<RecyclerView>(R.id.rclMedia)
        val tabs = profile.view<TabLayout>(R.id.tabLayout)

        val story = profile.tap(grid, 2, 1)
        assertEquals(PreviewStoryActivity::class.java.name, story.component!!.className)
        // Tapping the second of two stories hands over both, 201 and 202, not only the tapped one.
        assertEquals(listOf(201L, 202L), story.posts().map { it.idMedia })
        // The default 0 would equal a tap on the first story, so position 1 is tapped to tell the
        // two apart.
        assertEquals(1, story.getIntExtra(PreviewStoryViewModel.KEY_POSITION, 0))

        tabs.getTabAt(0)!!.select()
        val post = profile.tap(grid, 3, 1)
        assertEquals(listOf(PreviewFeedActivity::class.java.name, "Market day #bread"), listOf(post.component!!.className, post.posts().single().textTitle))
        tabs.getTabAt(1)!!.select()
        val reel = profile.tap(grid, 1, 0)
        assertEquals(listOf(PreviewReelsActivity::class.java.name, 111L), listOf(reel.component!!.className, reel.posts().single().idMedia))

        tabs.getTabAt(3)!!.select()
        val highLight = launch<HighLightActivity>(profile.tap(grid, 2, 0))
        assertEquals("Bakes", highLight.text(R.id.txtTitle))
        val highLightStory = highLight.tap(highLight.view(R.id.rclStory), 2, 1)
        assertEquals(listOf(201L, 202L), highLightStory.posts().map { it.idMedia })

        profile.view<Button>(R.id.btnFavorite).performClick()
        // Each click waits for its label before the next, so the second click acts on the state
        // the first one stored.
        profile.awaitText(R.id.btnFavorite, "In favourites")
        profile.view<Button>(R.id.btnFavorite).performClick()
        profile.awaitText(R.id.btnFavorite, "Add to favourites")
    }

    @Test
    fun aPrivateProfileSaysSoAndCanBeRequestedAndAnUnknownOneShowsWhy(): Unit = with(standIn) {
        val kim = launch<ProfileUserActivity>(ProfileUserActivity.newInstance(app, OpenProfile(8, "quiet.kim", "Kim Quiet", "", true)))
        kim.awaitText(R.id.txtState, "This account is private")
        // A private account is asked to be followed; asking again takes the request back.
        kim.view<Button>(R.id.btnFollow).performClick()
        kim.awaitText(R.id.btnFollow, "Requested")
        kim.view<Button>(R.id.btnFollow).performClick()
        kim.awaitText(R.id.btnFollow, "Follow")

        val unknown = launch<ProfileUserActivity>(ProfileUserActivity.newInstance(app, OpenProfile(99, "nobody.here", "Nobody", "", false)))
        unknown.awaitText(R.id.txtState, "Could not open this profile: Not Found")
    }

    /** Pages to the second page and downloads; that page's file ([expected]) is then saved and its post finished. */
    private fun AppCompatActivity.downloadSecondPage(expected: MediaCommon): Unit = with(standIn) {
        val pager = view<RecyclerView>(R.id.rclMediaPreview)
        // Paging to index 1 and waiting for its holder makes the download act on the second page,
        // not the first.
        pager.scrollToPosition(1)
        waitFor { pager.findViewHolderForAdapterPosition(1) }
        view<View>(R.id.btnDownload).performClick()
        val downloads = DatabaseModule.provideMediaDownloadRepository(DatabaseModule.provideDatabase(app))
        val file = expected.file(mediaFolder(app))
        // Both must hold, the file on disk and no row left in getDownloading, so the bytes are
        // compared after the download has finished.
        waitFor { file.takeIf { it.exists() && runBlocking { downloads.getDownloading() }.isEmpty() } }
        // A video's served file is named by the end of thumbMedia and a picture's by the end of
        // urlMedia; for example, .../media/p3.png gives p3.png.
        val name = (if (expected.isVideo) expected.thumbMedia else expected.urlMedia).substringAfterLast('/')
        assertArrayEquals(File("stubs/media-service/media/$name").readBytes(), file.readBytes())
    }

    @Test
    fun eachPreviewPagesToTheSecondItemAndDownloadsIt(): Unit = with(standIn) {
        val posts = runBlocking { apiService.getFeedUserNewVersion("oscar.bakes") }.body()!!.items
        val market = posts.first { it.pk == 102L }
        val feed = launch<PreviewFeedActivity>(PreviewFeedActivity.newInstance(app, market.toMediaDownload(), market.toMediaCommon()))
        assertEquals("Market day #bread", feed.text(R.id.txtCaption))
        // Index 1 of the carousel's pages is the page downloadSecondPage expects; afterwards the
        // counter reads 2/3, counting pages from 1.
        feed.downloadSecondPage(market.toMediaCommon()[1])
        assertEquals("2/3", feed.text(R.id.txtCurrentCollection))

        val stories = runBlocking { apiService.getStoryFollower() }.body()!!.tray.first { it.user.pk == 2L }.items!!
        launch<PreviewStoryActivity>(PreviewStoryActivity.newInstance(app, stories.map { it.toMediaDownload(oscar) }, stories.map { it.toMediaCommon() }))
            .downloadSecondPage(stories[1].toMediaCommon())

        // No user of the stand-in has two reels: these are two users' reels.
        val reels = listOf("mira.draws", "ada.paints").map { name ->
            runBlocking { apiService.getFeedUserNewVersion(name) }.body()!!.items.first { it.mediaType == 2 }
        }
        // Each reel gives one page, so flatMap puts ada.paints's reel at index 1, which is the
        // page downloaded.
        launch<PreviewReelsActivity>(PreviewReelsActivity.newInstance(app, reels.map { it.toMediaDownload() }, reels.flatMap { it.toMediaCommon() }))
            .downloadSecondPage(reels[1].toMediaCommon().single())
    }
}
