package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class PreviewStoryViewModel @Inject constructor(
    private val mediaCommonRepository: MediaCommonRepository,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val userRepository: UserRepository,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel()
