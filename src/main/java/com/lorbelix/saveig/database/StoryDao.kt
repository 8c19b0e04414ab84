/*
 * Blocking insert and clear of the story table; the database is built without
 * allowMainThreadQueries, so Room rejects these calls on the main thread.
 */
package com.lorbelix.saveig.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.model.Story

@Dao
interface StoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Story>)

    @Query("DELETE FROM story")
    fun delete()
}
