/*
 * Passes a post's media rows to and from MediaCommonDao unchanged.
 */
package com.lorbelix.saveig.database.repository

import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.MediaCommonDao

/** The media files of each post, found by the post's idMedia (idMediaDownload). */
class MediaCommonRepository(private val mediaCommonDao: MediaCommonDao) {

    suspend fun insert(list: List<MediaCommon>) {
        mediaCommonDao.insert(list)
    }

    /**
     * Empty when nothing is stored for this idMediaDownload.
     */
    suspend fun getMediaCommon(idMediaDownload: Long): List<MediaCommon> =
        mediaCommonDao.getByIdMediaDownload(idMediaDownload)
}
