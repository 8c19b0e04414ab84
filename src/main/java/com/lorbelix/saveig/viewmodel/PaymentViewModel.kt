/*
 * Gives the payment screen the place it was opened from, read once from its SavedStateHandle under
 * PaymentActivity.KEY_FROM; from is null when that entry is absent.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    @AppContext private val application: MyApp,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** Where the payment screen was opened from (the intent's extra). */
    val from: ShowPaymentFrom? = savedStateHandle[PaymentActivity.KEY_FROM]
}
