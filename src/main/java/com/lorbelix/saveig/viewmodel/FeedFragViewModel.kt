package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedFragViewModel @Inject constructor(
    private val loadUserSearchRepository: LoadUserSearchRepository
) : ViewModel()
