package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import javax.inject.Inject

class DownLoadFileCommonRepository @Inject constructor(
    private val mediaDownloadRepository: MediaDownloadRepository
)
