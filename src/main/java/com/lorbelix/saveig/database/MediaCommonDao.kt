/*
 * Room access to media_common: bulk insert that replaces rows by id, and lookup of a post's files.
 */
package com.lorbelix.saveig.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.bus.MediaCommon

@Dao
interface MediaCommonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<MediaCommon>)

    /**
     * No match gives an empty list.
     */
    @Query("SELECT * FROM media_common WHERE idMediaDownload = :idMediaDownload")
    suspend fun getByIdMediaDownload(idMediaDownload: Long): List<MediaCommon>
}
