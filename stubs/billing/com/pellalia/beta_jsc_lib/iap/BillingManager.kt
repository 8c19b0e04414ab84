/*
 * Stand-in for the library's BillingManager, the app's side of the store's billing client (not
 * served, and no store here): it answers unpaid. A purchase asked for from the app never goes
 * through; only a test's own call sets the state to paid.
 */
package com.pellalia.beta_jsc_lib.iap

import android.app.Activity

object BillingManager {
    private var purchased = false

    fun isPurchase(): Boolean = purchased

    /** Asks the store to buy premium; [result] gets whether the user owns it afterwards. */
    fun purchase(activity: Activity, result: (Boolean) -> Unit) {
        // No store to talk to: nothing is bought, the answer is the state as it stands.
        result(purchased)
    }

    /** For tests only: sets the state the store would report. */
    fun setPurchasedForTest(value: Boolean) {
        purchased = value
    }
}
