package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class PreviewHistoryViewModel @Inject constructor(
    private val mediaDownLoadRepository: MediaDownloadRepository,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel()
