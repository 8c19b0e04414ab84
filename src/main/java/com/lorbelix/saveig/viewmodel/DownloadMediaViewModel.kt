package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.network.repository.DownLoadFileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DownloadMediaViewModel @Inject constructor(
    private val downLoadFileRepository: DownLoadFileRepository
) : ViewModel()
