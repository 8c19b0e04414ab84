/*
 * Downloads a post from a pasted link without an account. The link goes to GetLinkVideoDataSource:
 * its success callback stores the post's media files and then opens the quality dialog, and its
 * failure callback fills the error line. Normal quality goes through an interstitial ad first.
 * High quality starts at once for paid users; otherwise the payment screen opens while
 * mediaDownloadCache holds the post. Every path ends in beginDownload.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorbelix.saveig.R
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.datasource.GetLinkVideoDataSource
import com.lorbelix.saveig.utils.CommonUtils
import com.lorbelix.saveig.utils.LogEventUtils
import com.lorbelix.saveig.utils.UserFlow
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.dialog.ActionDownLoad
import com.lorbelix.saveig.view.dialog.DialogDownloading
import com.lorbelix.saveig.view.dialog.DialogVideoFound
import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Use without signing in: a pasted post link is fetched (LoadDataWithoutLoginDatasource, through
 * GetLinkVideoDataSource), and the post is downloaded the way the feed does it: the quality dialog,
 * then the download dialog; high quality waits for premium.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LorbeLixWithoutLoginActivity : Hilt_LorbeLixWithoutLoginActivity() {
    /**
     * Hilt fills these fields during super.onCreate, so they are ready before any click can use
     * them.
     */
    @Inject
    lateinit var getLinkVideoDataSource: GetLinkVideoDataSource

    @Inject
    lateinit var mediaDownloadRepository: MediaDownloadRepository

    @Inject
    lateinit var mediaCommonRepository: MediaCommonRepository

    // A high-quality download picked without premium, started once the payment screen reports it bought.
    private var mediaDownloadCache: MediaDownload? = null

    /**
     * The launcher is registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as the user backing out of payment, starts nothing; the
            // cached post stays until another high-quality pick replaces it.
            if (it.resultCode == RESULT_OK) mediaDownloadCache?.let(::beginDownload)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_without_login)
        // The flow is logged on every creation, including recreation after a configuration change.
        LogEventUtils.logUserFlow(UserFlow.MAIN_WITHOUT_LOGIN)
        val progressBar = ActivityCompat.requireViewById<View>(this, R.id.progressBar)
        val txtError = ActivityCompat.requireViewById<TextView>(this, R.id.txtError)
        ActivityCompat.requireViewById<View>(this, R.id.btnDownload).setOnClickListener {
            // Each tap clears the last error and shows progress until one of the two callbacks
            // hides it.
            txtError.text = ""
            progressBar.isVisible = true
            val link = ActivityCompat.requireViewById<EditText>(this, R.id.edtLink).text.toString().trim()
            getLinkVideoDataSource.getLinkVideo(link, { listMedia, mediaDownload ->
                progressBar.isVisible = false
                lifecycleScope.launch {
                    // The media files are stored first, and the dialog opens only after the insert
                    // finishes in the same coroutine.
                    mediaCommonRepository.insert(listMedia)
                    chooseQuality(mediaDownload)
                }
            }, { isLinkError, message ->
                progressBar.isVisible = false
                // isLinkError means the link itself was not accepted; otherwise the load failed,
                // and its message is placed into the text.
                txtError.text = if (isLinkError) getString(R.string.link_not_supported) else getString(R.string.link_load_failed, message)
            })
        }
    }

    private fun chooseQuality(mediaDownload: MediaDownload) {
        // Below API 29 without storage permission, this only asks for it; the dialog does not open
        // until the user taps download again.
        CommonUtils.checkPermission(this) {
            DialogVideoFound(this, mediaDownload.urlThumb) { actionDownLoad ->
                when (actionDownLoad) {
                    // The download waits for the ad callback, so it starts only after
                    // AdsInterstitialManager calls back.
                    ActionDownLoad.NORMAL -> AdsInterstitialManager.showAds(this) { beginDownload(mediaDownload) }
                    // isPurchase comes from the imported ad library's ManageSaveLocal, not from
                    // this app's utils object of the same name.
                    ActionDownLoad.HIGH -> if (ManageSaveLocal.isPurchase()) {
                        beginDownload(mediaDownload)
                    } else {
                        mediaDownloadCache = mediaDownload
                        paymentLauncher.launch(PaymentActivity.newIntent(this, ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN))
                    }
                    else -> {}
                }
            }.show()
        }
    }

    // The row is stored ("downloading") before the dialog for its idMedia appears; held until resumed, as in the feed.
    @Suppress("DEPRECATION")
    private fun beginDownload(mediaDownload: MediaDownload) {
        // Showing a DialogFragment after the state is saved throws, so waiting for resume matters
        // when the call comes from the payment result.
        lifecycleScope.launchWhenResumed {
            mediaDownloadRepository.insert(mediaDownload)
            DialogDownloading.newInstance(mediaDownload.idMedia).show(supportFragmentManager, "DialogDownloading")
        }
    }

    companion object {
        /** The screen for using the app without signing in (from the sign-in screen). */
        fun newInstance(context: Context): Intent = Intent(context, LorbeLixWithoutLoginActivity::class.java)
    }
}
