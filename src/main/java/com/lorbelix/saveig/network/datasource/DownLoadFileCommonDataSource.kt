package com.lorbelix.saveig.network.datasource

import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import javax.inject.Inject

class DownLoadFileCommonDataSource @Inject constructor(
    private val mediaDownloadRepository: MediaDownloadRepository
)
