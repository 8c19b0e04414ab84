/*
 * Room access to the favorite table: insert with replace, a live list ordered by id from largest
 * down, and delete by pk.
 */
package com.lorbelix.saveig.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.model.Favorite

@Dao
interface FavoriteDao {
    /** pk is unique: starring a user again replaces the row, now the newest. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    @Query("SELECT * FROM favorite ORDER BY id DESC")
    fun getAll(): LiveData<List<Favorite>>

    /**
     * Removes every row with this pk; if none matches, nothing changes.
     */
    @Query("DELETE FROM favorite WHERE pk = :pk")
    suspend fun delete(pk: Long)
}
