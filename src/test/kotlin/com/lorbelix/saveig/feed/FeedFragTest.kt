package com.lorbelix.saveig.feed

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.user.UserX
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.adapter.FeedAdapter
import com.lorbelix.saveig.view.dialog.DialogVideoFound
import com.lorbelix.saveig.view.fragment.FeedFrag
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedFragTest {
    private val standIn = StandIn()
    private val database = DatabaseModule.provideDatabase(standIn.app)
    private val downloads = DatabaseModule.provideMediaDownloadRepository(database)
    private lateinit var activity: FragmentActivity
    private lateinit var feed: FeedFrag

    /** The signed-in user's feed page in a Hilt activity of the app, once its first three posts are in. */
    private fun openFeed() {
        runBlocking {
            DatabaseModule.provideUserRepository(database)
                .insert(UserX(4, 4, "Lena Walks", false, 1, "${StandIn.base}media/u1.png", "lena.walks"))
        }
        activity = Robolectric.buildActivity(
            PaymentActivity::class.java, PaymentActivity.newIntent(standIn.app, ShowPaymentFrom.MAIN_PREMIUM_LOGIN)
        ).setup().get()
        feed = FeedFrag.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        standIn.waitFor { true.takeIf { feed.feedAdapter.itemCount >= 3 } }
    }

    /** The row of the post at position, scrolled into view. */
    private fun row(position: Int): RecyclerView.ViewHolder {
        feed.binding.rclStory.scrollToPosition(position)
        return standIn.waitFor { feed.binding.rclStory.findViewHolderForAdapterPosition(position) }
    }

    private fun text(position: Int, id: Int) = ViewCompat.requireViewById<TextView>(row(position).itemView, id).text.toString()

    private fun click(position: Int, id: Int) = ViewCompat.requireViewById<View>(row(position).itemView, id).performClick()

    /** Taps the tag of the caption that starts with prefix. */
    private fun tapTag(position: Int, captionId: Int, prefix: String) {
        val caption = ViewCompat.requireViewById<TextView>(row(position).itemView, captionId)
        val text = caption.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).startsWith(prefix) }.onClick(caption)
    }

    private fun <T> LiveData<T>.values() = mutableListOf<T>().also { values -> observeForever { values += it } }

    private fun chooseQuality(position: Int, button: Int) {
        click(position, R.id.btnDownload)
        val dialog = standIn.waitFor { (ShadowDialog.getLatestDialog() as? DialogVideoFound)?.takeIf { it.isShowing } }
        dialog.findViewById<View>(button)!!.performClick()
    }

    @Test
    fun feedShowsPictureCarouselAndVideoPostsSharesAPostAndOpensItsTags(): Unit = with(standIn) {
        openFeed()
        assertEquals(listOf("oscar.bakes", "42 likes"), listOf(text(0, R.id.txtUserNameFeedImage), text(0, R.id.txtLikeFeedImage)))
        assertTrue(text(0, R.id.txtCaptionFeedImage).startsWith("Fresh loaf"))
        assertTrue(text(0, R.id.txtTimeFeedImage).isNotEmpty())
        assertEquals(listOf("oscar.bakes", "17 likes", "1/3"), listOf(R.id.txtUserNameCl, R.id.txtLikeCl, R.id.txtCurrentCollectionCl).map { text(1, it) })
        assertEquals(listOf("mira.draws", "88 likes"), listOf(text(2, R.id.txtUserName), text(2, R.id.txtLikeFeedVideo)))
        assertTrue(row(2) is FeedAdapter.VideoViewHolder)

        // Share: the picture is downloaded and sent with the caption. FileProvider keeps the folders
        // of the first test that shared, and Robolectric gives each test new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        click(0, R.id.btnShare)
        val chooser = waitFor { shadowOf(activity).nextStartedActivity }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*", "Fresh loaf for @mira.draws #bread #morning"),
            listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals("content", uri.scheme)
        app.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(File("stubs/media-service/media/p1.png").length(), it.getLong(0))
        }

        // @mira (of @mira.draws) is a known user: the profile opens; @nobody is unknown: the toast tells so.
        tapTag(0, R.id.txtCaptionFeedImage, "@")
        val profile = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(ProfileUserActivity::class.java.name, profile.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(OpenProfile(3, "mira.draws", "Mira Draws", "${StandIn.base}media/u3.png", false),
            profile.getSerializableExtra(ProfileUserActivity.KEY_OPEN_PROFILE))
        tapTag(2, R.id.txtCaptionFeedVideo, "@")
        val toast = waitFor { ShadowToast.getLatestToast() }
        @Suppress("DEPRECATION")
        assertEquals(app.getString(R.string.no_get_info), (toast.view as TextView).text)
    }

    @Test
    fun highQualityUnpaidOpensPaymentWithNothingSavedAndNormalQualitySavesThePost(): Unit = with(standIn) {
        openFeed()
        val history = downloads.getHistory().values()

        chooseQuality(2, R.id.btnHigh)
        val payment = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN, payment.getSerializableExtra(PaymentActivity.KEY_FROM))
        assertTrue(runBlocking { downloads.getDownloading() }.isEmpty() && history.all { it.isEmpty() })

        chooseQuality(0, R.id.btnNormal)
        // The post is stored as downloading first; its download waits for the main thread, which
        // is not run here, so the toolbar's count reads 1 before it falls back to 0.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { downloads.getDownloading() }.isEmpty()) check(System.currentTimeMillis() < end) { "not stored" }
        val counts = ViewModelProvider(activity)[MainActivityViewModel::class.java].countDownloading.values()
        val saved = waitFor { history.lastOrNull()?.singleOrNull() }
        assertEquals(listOf(101L, "oscar.bakes", "Fresh loaf for @mira.draws #bread #morning"),
            listOf(saved.idMedia, saved.displayUsername, saved.textTitle))
        assertArrayEquals(File("stubs/media-service/media/p1.png").readBytes(), File(mediaFolder(app), "101_101.jpg").readBytes())
        assertEquals(listOf(1, 0), waitFor { counts.distinct().takeIf { it.lastOrNull() == 0 } })
        assertTrue(mediaFolder(app).list()!!.none { it.startsWith("103_") })
    }
}
