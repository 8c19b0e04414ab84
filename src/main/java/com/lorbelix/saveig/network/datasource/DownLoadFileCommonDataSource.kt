package com.lorbelix.saveig.network.datasource

import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import javax.inject.Inject

/**
 * Named by its checked-in factory only: nothing injects it, and whole posts are downloaded through
 * DownLoadFileCommonRepository.
 */
class DownLoadFileCommonDataSource @Inject constructor(
    private val mediaDownloadRepository: MediaDownloadRepository
)
