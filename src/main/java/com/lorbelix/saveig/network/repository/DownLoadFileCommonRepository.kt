/*
 * Downloads whole posts as suspend functions and keeps each post's MediaDownload row in step: a
 * post is marked finished only after all its files are saved. downloadPost reads the post's media
 * rows, hands them to downLoadMediaFiles on the IO dispatcher, then calls finishDownload.
 * resumeDownloads repeats this for every post still marked as downloading.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.network.datasource.downLoadMediaFiles
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads of whole posts, shared by the download dialog, the download manager and the main screen.
 * The checked-in factory builds it from MediaDownloadRepository alone, so the post's media rows come
 * from the caller's MediaCommonRepository.
 */
class DownLoadFileCommonRepository @Inject constructor(
    private val mediaDownloadRepository: MediaDownloadRepository
) {
    /** Saves the media files of a post into folder, reporting the percentage received; throws IOException on failure. */
    suspend fun downLoadMedia(listMedia: List<MediaCommon>, folder: File, onProgress: (Int) -> Unit = {}): List<File> =
        withContext(Dispatchers.IO) { downLoadMediaFiles(listMedia, folder, onProgress) }

    /**
     * Saves the files of post idMedia (its MediaCommon rows) into folder and marks its MediaDownload
     * finished. On an IOException the row stays "downloading", to be resumed.
     */
    suspend fun downloadPost(
        idMedia: Long,
        mediaCommonRepository: MediaCommonRepository,
        folder: File,
        onProgress: (Int) -> Unit = {}
    ): List<File> {
        // If any file fails, the IOException propagates before finishDownload; files saved earlier
        // stay on disk and are overwritten when the post is resumed.
        val files = downLoadMedia(mediaCommonRepository.getMediaCommon(idMedia), folder, onProgress)
        mediaDownloadRepository.finishDownload(idMedia)
        return files
    }

    /** Runs [downloadPost] again for every post left "downloading"; a post that fails again is left for next time. */
    suspend fun resumeDownloads(mediaCommonRepository: MediaCommonRepository, folder: File) {
        // Posts are retried one after another; only IOException is caught, so any other exception
        // ends the loop and reaches the caller.
        mediaDownloadRepository.getDownloading().forEach {
            try {
                downloadPost(it.idMedia, mediaCommonRepository, folder)
            } catch (e: IOException) {
                // stays in the list of downloads in progress
            }
        }
    }
}
