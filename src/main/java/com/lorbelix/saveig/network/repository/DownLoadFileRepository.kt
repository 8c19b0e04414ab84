/*
 * Passes DownLoadFileDataSource's three LiveData streams and its download call straight through,
 * so both share the same state.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.network.datasource.DownLoadFileDataSource
import java.io.File
import javax.inject.Inject

class DownLoadFileRepository @Inject constructor(
    private val downLoadFileDataSource: DownLoadFileDataSource
) {
    val progress = downLoadFileDataSource.progress
    val files = downLoadFileDataSource.files
    val networkState = downLoadFileDataSource.networkState

    /**
     * Results come back through progress, files and networkState, not as a return value.
     */
    fun downLoadFile(listMedia: List<MediaCommon>, folder: File) = downLoadFileDataSource.downLoadFile(listMedia, folder)
}
