package com.lorbelix.saveig.dialog

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.dialog.DialogDownloading
import com.lorbelix.saveig.view.dialog.DialogShareMedia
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

@RunWith(RobolectricTestRunner::class)
class SaveAndShareDialogsTest {
    private val standIn = StandIn()
    private val video = File("stubs/media-service/media/v1.mp4").readBytes()

    // Any Hilt activity of the app hosts the dialogs.
    private fun hiltActivity(): FragmentActivity = Robolectric.buildActivity(
        PaymentActivity::class.java, PaymentActivity.newIntent(standIn.app, ShowPaymentFrom.MAIN_PREMIUM_LOGIN)
    ).setup().get()

    private fun awaitClosed(activity: FragmentActivity, tag: String) =
        standIn.waitFor { true.takeIf { activity.supportFragmentManager.findFragmentByTag(tag) == null } }

    @Test
    fun downloadingSavesThePostInTheMediaFolderAndFinishesItAndAFailureLeavesItToResume(): Unit = with(standIn) {
        val database = DatabaseModule.provideDatabase(app)
        val downloads = DatabaseModule.provideMediaDownloadRepository(database)
        runBlocking {
            DatabaseModule.provideMediaCommonRepository(database).insert(listOf(
                MediaCommon(1020, 102, "${StandIn.base}media/p2.png", false, "", 0.0),
                MediaCommon(1022, 102, "${StandIn.base}media/p4.png", true, "${StandIn.base}media/v1.mp4", 3.0),
                MediaCommon(1030, 103, "${StandIn.base}media/gone.png", false, "", 0.0)
            ))
            downloads.insert(MediaDownload(idMedia = 102, dateCreate = 1))
            downloads.insert(MediaDownload(idMedia = 103, dateCreate = 1))
        }
        val activity = hiltActivity()
        DialogDownloading.newInstance(102).show(activity.supportFragmentManager, "DialogDownloading")
        waitFor { runBlocking { downloads.getDownloading() }.takeIf { it.size == 1 } }
        awaitClosed(activity, "DialogDownloading")
        assertArrayEquals(video, File(mediaFolder(app), "102_1022.mp4").readBytes())
        assertTrue(File(mediaFolder(app), "102_1020.jpg").exists())

        val failing = DialogDownloading.newInstance(103)
        failing.show(activity.supportFragmentManager, "DialogDownloading")
        val error = app.getString(R.string.download_resume_later, "HTTP 404 for ${StandIn.base}media/gone.png")
        waitFor { failing.view?.findViewById<TextView>(R.id.txtStatus)?.text?.toString()?.takeIf { it == error } }
        assertEquals(listOf(103L), runBlocking { downloads.getDownloading() }.map { it.idMedia })
    }

    @Test
    fun sharingSendsTheDownloadedFileAndCaptionThroughTheChooser(): Unit = with(standIn) {
        val activity = hiltActivity()
        DialogShareMedia.newInstance(listOf("${StandIn.base}media/p4.png"), listOf("${StandIn.base}media/v1.mp4"), "Market day")
            .show(activity.supportFragmentManager, "DialogShareMedia")
        val chooser = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf(Intent.ACTION_SEND, "video/*", "Market day"), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals("content://com.lorbelix.saveig.provider", "${uri.scheme}://${uri.authority}")
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider finds the downloaded file behind the URI.
        app.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(video.size.toLong(), it.getLong(0))
        }
        awaitClosed(activity, "DialogShareMedia")
    }
}
