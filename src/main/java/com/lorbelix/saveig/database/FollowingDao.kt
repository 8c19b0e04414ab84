/*
 * Room access to the following table: bulk insert with replace, clear, and a paging source.
 */
package com.lorbelix.saveig.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbelix.saveig.model.Following

@Dao
interface FollowingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Following>)

    @Query("DELETE FROM following")
    suspend fun deleteAll()

    /** isFavorite is read from the favourites table, so a star shows as soon as it is stored. */
    @Query(
        "SELECT id, username, fullName, profilePicUrl, " +
            "EXISTS (SELECT 1 FROM favorite WHERE favorite.pk = following.id) AS isFavorite FROM following"
    )
    /**
     * Room watches every table a query reads, so a change to either following or favorite
     * invalidates the source; EXISTS yields 1 or 0, which is mapped onto isFavorite.
     */
    fun getPagingSource(): PagingSource<Int, Following>
}
