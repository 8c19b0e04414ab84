package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailHighLightViewModel @Inject constructor(
    private val loadHighLightUserRepository: LoadHighLightUserRepository
) : ViewModel()
