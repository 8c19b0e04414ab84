/*
 * Room access to the user table, which replace keeps to a single row; getUser emits null while the
 * table is empty.
 */
package com.lorbelix.saveig.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorbelix.saveig.model.user.UserX

/** The table holds at most one row: the signed-in user. */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserX)

    /** Changes the stored row of this user; no row, no change. */
    @Update
    suspend fun update(user: UserX)

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    /** A new sign-in replaces whoever was stored before. */
    @Transaction
    suspend fun replace(user: UserX) {
        // Both steps run in one transaction, so observers of getUser never see the empty table
        // between the delete and the insert.
        deleteAll()
        insert(user)
    }

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): LiveData<UserX?>
}
