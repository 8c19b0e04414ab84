/*
 * Shows the premium offer and runs the purchase. A caller builds the Intent with newIntent, which
 * puts a ShowPaymentFrom under KEY_FROM. The view model's from picks the offer text. A tap on
 * btnBuy asks BillingManager to purchase. Its callback either answers RESULT_OK and closes, or
 * shows a status line and leaves the screen open for another tap.
 */
package com.lorbelix.saveig.view.activity.iap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.lorbelix.saveig.R
import com.lorbelix.saveig.viewmodel.PaymentViewModel
import com.pellalia.beta_jsc_lib.iap.BillingManager
import dagger.hilt.android.AndroidEntryPoint

/** The premium offer. Answers RESULT_OK and closes once the store reports premium bought. */
@AndroidEntryPoint(AppCompatActivity::class)
class PaymentActivity : Hilt_PaymentActivity() {
    private val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Any origin other than DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN, MAIN_PREMIUM_LOGIN included,
        // gets the general premium text.
        ActivityCompat.requireViewById<TextView>(this, R.id.txtPaymentText).setText(
            if (paymentViewModel.from == ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN) R.string.payment_text_download_hd
            else R.string.payment_text_premium
        )
        ActivityCompat.requireViewById<TextView>(this, R.id.btnBuy).setOnClickListener {
            BillingManager.purchase(this) { purchased ->
                if (purchased) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // No result is set here, so if the user then backs out, the caller receives
                    // Android's default RESULT_CANCELED.
                    ActivityCompat.requireViewById<TextView>(this, R.id.txtPaymentStatus).setText(R.string.payment_not_available)
                }
            }
        }
    }

    companion object {
        /**
         * Key of the origin extra. The enum goes in through putExtra's Serializable overload,
         * since every Kotlin enum is Serializable.
         */
        const val KEY_FROM = "from"

        fun newIntent(context: Context, from: ShowPaymentFrom): Intent =
            Intent(context, PaymentActivity::class.java).putExtra(KEY_FROM, from)
    }
}
