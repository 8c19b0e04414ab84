/*
 * Room access to user_search: bulk insert with replace, clear, and a live list of every row.
 */
package com.lorbelix.saveig.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.model.UserSearch

@Dao
interface UserSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<UserSearch>)

    @Query("DELETE FROM user_search")
    suspend fun deleteAll()

    /** isFavorite is read from the favourites table, as for the following list. */
    @Query(
        "SELECT id, username, fullName, profilePicUrl, " +
            "EXISTS (SELECT 1 FROM favorite WHERE favorite.pk = user_search.id) AS isFavorite FROM user_search"
    )
    /**
     * EXISTS gives 1 or 0, which Room maps onto isFavorite; the list re-emits when either table
     * changes.
     */
    fun getAll(): LiveData<MutableList<UserSearch>>
}
