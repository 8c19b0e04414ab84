package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class LoadAdsViewModel @Inject constructor(
    @AppContext private val application: MyApp
) : ViewModel()
