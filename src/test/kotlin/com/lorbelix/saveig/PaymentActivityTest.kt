package com.lorbelix.saveig

import android.os.Looper
import android.widget.TextView
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.pellalia.beta_jsc_lib.iap.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal as LibManageSaveLocal

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    @After
    fun unpaid() = BillingManager.setPurchasedForTest(false)

    @Test
    fun buyingStaysUnpaidAndOnlyTheTestMakesThePremiumGateOpen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = PaymentActivity.newIntent(app, ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.payment_text_download_hd), activity.findViewById<TextView>(R.id.txtPaymentText)!!.text)

        activity.findViewById<TextView>(R.id.btnBuy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BillingManager.isPurchase())
        assertFalse(LibManageSaveLocal.isPurchase())
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.payment_not_available), activity.findViewById<TextView>(R.id.txtPaymentStatus)!!.text)

        BillingManager.setPurchasedForTest(true)
        assertTrue(LibManageSaveLocal.isPurchase())
    }
}
