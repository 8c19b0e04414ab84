package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class HashTagViewModel @Inject constructor(
    private val apiService: ApiService,
    private val handle: SavedStateHandle
) : ViewModel()
