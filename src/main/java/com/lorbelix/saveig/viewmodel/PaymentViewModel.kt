package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    @AppContext private val application: MyApp,
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
