/*
 * Tells the payment screen which offer text to show.
 */
package com.lorbelix.saveig.view.activity.iap

/** Where the payment screen was opened from. */
enum class ShowPaymentFrom {
    MAIN_PREMIUM_LOGIN,
    DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN
}
