package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.DownLoadFileDataSource
import javax.inject.Inject

class DownLoadFileRepository @Inject constructor(
    private val downLoadFileDataSource: DownLoadFileDataSource
)
