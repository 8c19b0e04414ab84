/*
 * Stores post 103 with one media row whose URL answers 404, then opens the download dialog for it
 * over a payment screen. It checks that the status shows the resume-later message and that 103 is
 * still listed as downloading.
 */
package com.lorbelix.saveig.dialog

import android.widget.TextView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.dialog.DialogDownloading
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadingDialogTest {
    private val standIn = StandIn()

    @Test
    fun aDownloadThatFailsSaysSoAndLeavesThePostToResume(): Unit = with(standIn) {
        // Database and repositories come from the same DatabaseModule providers the app component
        // uses.
        val database = DatabaseModule.provideDatabase(app)
        val downloads = DatabaseModule.provideMediaDownloadRepository(database)
        runBlocking {
            DatabaseModule.provideMediaCommonRepository(database).insert(listOf(MediaCommon(1030, 103, "${StandIn.base}media/gone.png", false, "", 0.0)))
            downloads.insert(MediaDownload(idMedia = 103, dateCreate = 1))
        }
        // Any Hilt activity of the app hosts the dialog.
        val activity = Robolectric.buildActivity(
            PaymentActivity::class.java, PaymentActivity.newIntent(app, ShowPaymentFrom.MAIN_PREMIUM_LOGIN)
        ).setup().get()
        val failing = DialogDownloading.newInstance(103)
        failing.show(activity.supportFragmentManager, "DialogDownloading")
        // The expected text fills download_resume_later with the 404 error for the failed URL.
        val error = app.getString(R.string.download_resume_later, "HTTP 404 for ${StandIn.base}media/gone.png")
        // The lambda is non-null only when txtStatus reads exactly that text; view stays null
        // until the dialog is created.
        waitFor { failing.view?.findViewById<TextView>(R.id.txtStatus)?.text?.toString()?.takeIf { it == error } }
        // After the failure, getDownloading still returns the post, so the download can be
        // resumed.
        assertEquals(listOf(103L), runBlocking { downloads.getDownloading() }.map { it.idMedia })
    }
}
