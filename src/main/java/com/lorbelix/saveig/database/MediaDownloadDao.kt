/*
 * Room access to media_download, where dateCreate doubles as a status. Rows are counted, fetched
 * or excluded by one exact dateCreate value, and setDateCreate moves a row, found by idMedia, from
 * one value to another.
 */
package com.lorbelix.saveig.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.model.MediaDownload

@Dao
interface MediaDownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaDownload: MediaDownload)

    @Query("SELECT COUNT(*) FROM media_download WHERE dateCreate = :dateCreate")
    fun count(dateCreate: Long): LiveData<Int>

    @Query("SELECT * FROM media_download WHERE dateCreate = :dateCreate")
    suspend fun getByDateCreate(dateCreate: Long): List<MediaDownload>

    @Query("UPDATE media_download SET dateCreate = :dateCreate WHERE idMedia = :idMedia")
    suspend fun setDateCreate(idMedia: Long, dateCreate: Long)

    /**
     * Both LiveData queries re-emit on every change to the table, so setDateCreate moves a row out
     * of count and into this list.
     */
    @Query("SELECT * FROM media_download WHERE dateCreate != :dateCreate ORDER BY dateCreate DESC")
    fun getAllExcept(dateCreate: Long): LiveData<List<MediaDownload>>

    @Delete
    suspend fun delete(mediaDownload: MediaDownload)
}
