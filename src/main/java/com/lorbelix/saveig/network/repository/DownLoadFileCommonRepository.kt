package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.network.datasource.downLoadMediaFiles
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownLoadFileCommonRepository @Inject constructor(
    private val mediaDownloadRepository: MediaDownloadRepository
) {
    /** Saves the media files of a post into folder, reporting the percentage received; throws IOException on failure. */
    suspend fun downLoadMedia(listMedia: List<MediaCommon>, folder: File, onProgress: (Int) -> Unit = {}): List<File> =
        withContext(Dispatchers.IO) { downLoadMediaFiles(listMedia, folder, onProgress) }
}
