/*
 * Wraps MediaDownloadDao so callers never pass the status value themselves. countDownloading,
 * getDownloading and getHistory all key on DOWNLOADING, and finishDownload replaces that value
 * with a time.
 */
package com.lorbelix.saveig.database.repository

import androidx.lifecycle.LiveData
import com.lorbelix.saveig.database.MediaDownloadDao
import com.lorbelix.saveig.model.MediaDownload

/**
 * Posts saved to the phone. A post is inserted with dateCreate [DOWNLOADING] when its download
 * starts (FeedFrag, LoadDataWithoutLoginDatasource) and gets its real date when it is done.
 */
class MediaDownloadRepository(private val mediaDownloadDao: MediaDownloadDao) {

    suspend fun insert(mediaDownload: MediaDownload) {
        mediaDownloadDao.insert(mediaDownload)
    }

    fun countDownloading(): LiveData<Int> = mediaDownloadDao.count(DOWNLOADING)

    /**
     * Example: a row inserted with dateCreate 1 counts in countDownloading. finishDownload(id)
     * sets dateCreate to the current milliseconds, so the row leaves the count and tops
     * getHistory. An idMedia with no row changes nothing.
     */
    suspend fun finishDownload(idMedia: Long, dateCreate: Long = System.currentTimeMillis()) {
        mediaDownloadDao.setDateCreate(idMedia, dateCreate)
    }

    /** The posts whose download has not finished (failed or cut off), to be resumed. */
    suspend fun getDownloading(): List<MediaDownload> = mediaDownloadDao.getByDateCreate(DOWNLOADING)

    /** The finished downloads, newest first. */
    fun getHistory(): LiveData<List<MediaDownload>> = mediaDownloadDao.getAllExcept(DOWNLOADING)

    suspend fun delete(mediaDownload: MediaDownload) {
        mediaDownloadDao.delete(mediaDownload)
    }

    companion object {
        const val DOWNLOADING = 1L
    }
}
