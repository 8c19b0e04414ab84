/*
 * Robolectric tests for the history, favourites and no-sign-in download screens. Each test
 * instance opens the database through DatabaseModule with its repositories and seeds rows inside
 * runBlocking before the activity starts. The screen is then read through rows, which waits until
 * a list shows exactly count children and returns them in layout order. The history test downloads
 * two posts' files first, then checks the list, the preview's pages, its share intent and a
 * delete. The favourites test opens and removes a profile, and the last test pastes a post link
 * and picks normal, then high quality.
 */
package com.lorbelix.saveig.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.di.BASE_URL_IGTV
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository
import com.lorbelix.saveig.view.activity.FavoriteActivity
import com.lorbelix.saveig.view.activity.HistoryActivity
import com.lorbelix.saveig.view.activity.LorbeLixWithoutLoginActivity
import com.lorbelix.saveig.view.activity.PreviewHistoryActivity
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.dialog.DialogVideoFound
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val standIn = StandIn()
    private val database = DatabaseModule.provideDatabase(standIn.app)
    private val downloads = DatabaseModule.provideMediaDownloadRepository(database)
    private val media = DatabaseModule.provideMediaCommonRepository(database)

    private inline fun <reified A : Activity> start(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The list once it shows count rows. */
    private fun Activity.rows(id: Int, count: Int): List<View> = standIn.waitFor {
        // childCount counts only children laid out on screen, which covers these short lists;
        // waiting for an exact count also waits out a removal, as after delete and remove below.
        requireViewById<RecyclerView>(id).takeIf { it.childCount == count }?.let { list -> (0 until count).map { list.getChildAt(it) } }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun historyListsTwoDownloadsNewestFirstAndThePreviewSharesThenDeletesOne(): Unit = with(standIn) {
        runBlocking {
            // Post 101 gets one media row and post 102 gets two, which is why Market day's preview
            // has two pages.
            media.insert(listOf(
                MediaCommon(1010, 101, "${StandIn.base}media/p1.png", false, "", 0.0),
                MediaCommon(1020, 102, "${StandIn.base}media/p2.png", false, "", 0.0),
                MediaCommon(1021, 102, "${StandIn.base}media/p3.png", false, "", 0.0)
            ))
            for ((idMedia, caption) in listOf(101L to "Fresh loaf", 102L to "Market day")) {
                downloads.insert(MediaDownload(idMedia = idMedia, displayUsername = "oscar.bakes", textTitle = caption, dateCreate = 1))
                // Called inside runBlocking, so both posts' files are on disk before the history
                // screen starts.
                DownLoadFileCommonRepository(downloads).downloadPost(idMedia, media, mediaFolder(app))
            }
        }
        val history = start<HistoryActivity>(Intent(app, HistoryActivity::class.java))
        val rows = history.rows(R.id.rclHistory, 2)
        // Both rows carry dateCreate 1, so that field does not order them; Market day, inserted
        // second, is expected on top.
        assertEquals(listOf("Market day", "Fresh loaf"), rows.map { it.text(R.id.txtCaption) })

        rows[0].performClick()
        val preview = start<PreviewHistoryActivity>(shadowOf(history).nextStartedActivity)
        waitFor { preview.requireViewById<TextView>(R.id.txtCaption).text.takeIf { it == "Market day" } }
        assertEquals(2, preview.requireViewById<RecyclerView>(R.id.rclMediaPreviewHistory).adapter!!.itemCount)
        assertEquals("1/2", preview.requireViewById<TextView>(R.id.txtCurrentCollection).text.toString())

        preview.requireViewById<View>(R.id.btnShare).performClick()
        @Suppress("DEPRECATION")
        val send = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND_MULTIPLE, "image/*", "Market day"), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))

        preview.requireViewById<View>(R.id.btnDelete).performClick()
        waitFor { preview.isFinishing.takeIf { it } }
        // Only Fresh loaf's file is left, named from its MediaCommon(1010, 101, ...) as
        // 101_1010.jpg; both of Market day's files are gone.
        assertEquals(listOf("101_1010.jpg"), mediaFolder(app).list()!!.toList())
        assertEquals("Fresh loaf", history.rows(R.id.rclHistory, 1)[0].text(R.id.txtCaption))
    }

    @Test
    fun favouritesBehindThePurchaseCheckOpenAProfileAndRemoveOne(): Unit = with(standIn) {
        val favorites = DatabaseModule.provideFavoriteRepository(database)
        runBlocking {
            favorites.insert(Favorite(pk = 2, userName = "oscar.bakes", fullName = "Oscar Bakes", profileUrl = "${StandIn.base}media/u2.png", isPrivate = false))
            favorites.insert(Favorite(pk = 4, userName = "tomas.rides", fullName = "Tomas Rides", profileUrl = "${StandIn.base}media/u4.png", isPrivate = true))
        }
        val activity = start<FavoriteActivity>(Intent(app, FavoriteActivity::class.java))
        val rows = activity.rows(R.id.rclFavorite, 2)
        assertEquals(listOf("tomas.rides", "Tomas Rides"), listOf(rows[0].text(R.id.txtUserName), rows[0].text(R.id.txtFullName)))

        rows[0].performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileUserActivity::class.java.name, profile.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(OpenProfile(4, "tomas.rides", "Tomas Rides", "${StandIn.base}media/u4.png", true), profile.getSerializableExtra(ProfileUserActivity.KEY_OPEN_PROFILE))

        rows[0].requireViewById<View>(R.id.btnRemove).performClick()
        assertEquals("oscar.bakes", activity.rows(R.id.rclFavorite, 1)[0].text(R.id.txtUserName))
    }

    @Test
    fun withoutSignInAPastedPostLinkIsDownloadedHighQualityWaitsForPremiumAndAnEmptyLinkIsRefused(): Unit = with(standIn) {
        val activity = start<LorbeLixWithoutLoginActivity>(LorbeLixWithoutLoginActivity.newInstance(app))
        val download = activity.requireViewById<View>(R.id.btnDownload)
        download.performClick()
        // With the link field left empty, download only shows link_not_supported.
        assertEquals(app.getString(R.string.link_not_supported), activity.requireViewById<TextView>(R.id.txtError).text.toString())

        // The shortcode Cb102 with a trailing query must still resolve to post 102, as the history
        // check below shows.
        activity.requireViewById<EditText>(R.id.edtLink).setText("${BASE_URL_IGTV}p/Cb102/?igsh=x")
        fun chooseQuality(button: Int) {
            download.performClick()
            // Each choice waits for the DialogVideoFound that download opens to be showing, then
            // taps the quality button inside it.
            waitFor { (ShadowDialog.getLatestDialog() as? DialogVideoFound)?.takeIf { it.isShowing } }.requireViewById<View>(button).performClick()
        }
        chooseQuality(R.id.btnNormal)
        // Three files for the carousel's three pages, and no row still downloading, before the
        // folder is read.
        waitFor { mediaFolder(app).list()?.takeIf { it.size == 3 && runBlocking { downloads.getDownloading() }.isEmpty() } }
        // listFiles gives no set order, so the extensions are sorted before comparing.
        assertEquals(listOf("jpg", "jpg", "mp4"), mediaFolder(app).listFiles()!!.map { it.extension }.sorted())
        assertEquals(listOf(102L), downloads.getHistory().apply { observeForever {} }.await { it.isNotEmpty() }.map { it.idMedia })

        // BillingManager.isPurchase is false unless setPurchasedForTest was called, and with it
        // false the high-quality choice starts PaymentActivity.
        chooseQuality(R.id.btnHigh)
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN, payment.getSerializableExtra(PaymentActivity.KEY_FROM))
        assertEquals(emptyList<MediaDownload>(), runBlocking { downloads.getDownloading() })
    }
}
