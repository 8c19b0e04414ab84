/*
 * Robolectric tests for HashTagActivity and MediaSuggestActivity. tap waits until a grid's adapter
 * holds exactly the posts pks in order, clicks the one at position and checks that it started
 * PreviewFeedActivity. post() and media() read back the single post and its pages from that
 * intent. The hashtag test covers the recent and top grids, a carousel's pages and an unknown tag;
 * the suggestion test covers one video post.
 */
package com.lorbelix.saveig.screens

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.hashtag.MediaXXX
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.view.activity.HashTagActivity
import com.lorbelix.saveig.view.activity.MediaSuggestActivity
import com.lorbelix.saveig.view.activity.PreviewFeedActivity
import com.lorbelix.saveig.view.adapter.ProfileGridAdapter
import com.lorbelix.saveig.viewmodel.PreviewStoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HashTagAndSuggestTest {
    private val standIn = StandIn()

    private inline fun <reified T : Activity> launch(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Waits for the grid [id] to show the posts [pks], then taps the one at [position] and answers the preview it started. */
    private fun Activity.tap(id: Int, pks: List<Long>, position: Int): Intent = with(standIn) {
        val grid = findViewById<RecyclerView>(id)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = grid.adapter as ProfileGridAdapter<MediaXXX>
        // Comparing the whole list in order makes the tap wait for every page: for recent posts,
        // until 111 from the second page has joined 101 and 102. A null in snapshot() would throw
        // at it!!.
        waitFor { grid.takeIf { adapter.snapshot().map { it!!.pk.toLong() } == pks }?.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        shadowOf(this@tap).nextStartedActivity.also { assertEquals(PreviewFeedActivity::class.java.name, it.component!!.className) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Intent.post() = (getSerializableExtra(PreviewStoryViewModel.KEY_POSTS) as ArrayList<MediaDownload>).single()

    @Suppress("UNCHECKED_CAST")
    private fun Intent.media() = getSerializableExtra(PreviewStoryViewModel.KEY_MEDIA) as ArrayList<MediaCommon>

    @Test
    fun aHashtagFromACaptionShowsItsTopAndRecentPostsWhichOpenTheirPreviewAndAnUnknownOneSaysSo(): Unit = with(standIn) {
        // The intent FeedFrag builds for "#bread" in a caption.
        val bread = launch<HashTagActivity>(HashTagActivity.newInstance(app, "bread"))
        assertEquals("#bread", bread.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        // Recent posts come two a page: the third is the second page's.
        bread.tap(R.id.rclRecent, listOf(101L, 102L, 111L), 2)
        val market = bread.tap(R.id.rclTop, listOf(101L, 102L), 1)
        val post = market.post()
        assertEquals(listOf(102L, 2L, "oscar.bakes", "Market day #bread", 1700008000L), listOf(post.idMedia, post.idUser, post.displayUsername, post.textTitle, post.dateCreate))
        // A carousel's pages: two pictures and a video (its file in thumbMedia, its length in widthMedia).
        assertEquals(
            listOf(listOf(1020L, false, "p2.png", 0.0), listOf(1021L, false, "p3.png", 0.0), listOf(1022L, true, "v1.mp4", 3.0)),
            market.media().map { listOf(it.id, it.isVideo, (if (it.isVideo) it.thumbMedia else it.urlMedia).substringAfterLast('/'), it.widthMedia) }
        )

        val unknown = launch<HashTagActivity>(HashTagActivity.newInstance(app, "nosuchtag"))
        val state = unknown.findViewById<TextView>(R.id.txtState)!!
        // ifEmpty { null } keeps the wait going until the state text is set, and waitFor's answer
        // is that text.
        assertEquals("Could not get this information", waitFor { state.text.toString().ifEmpty { null } })
    }

    @Test
    fun theSuggestionsArePublicPostsOfUsersNotFollowedAndOpenTheirPreview(): Unit = with(standIn) {
        val suggest = launch<MediaSuggestActivity>(Intent(app, MediaSuggestActivity::class.java))
        val shortCut = suggest.tap(R.id.rclMedia, listOf(107L, 108L, 110L), 2)
        assertEquals(listOf(110L, "oscar.films", "Short cut"), shortCut.post().let { listOf(it.idMedia, it.displayUsername, it.textTitle) })
        // Here too the video's file is in thumbMedia, while urlMedia names a picture, p6.png.
        assertEquals(listOf(true, "v1.mp4", "p6.png"), shortCut.media().single().let { listOf(it.isVideo, it.thumbMedia.substringAfterLast('/'), it.urlMedia.substringAfterLast('/')) })
    }
}
