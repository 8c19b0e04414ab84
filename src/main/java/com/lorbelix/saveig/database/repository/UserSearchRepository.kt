/*
 * Forwards search results to and from UserSearchDao.
 */
package com.lorbelix.saveig.database.repository

import androidx.lifecycle.LiveData
import com.lorbelix.saveig.database.UserSearchDao
import com.lorbelix.saveig.model.UserSearch

/** The results of the last user search. */
class UserSearchRepository(private val userSearchDao: UserSearchDao) {

    /**
     * Rows with an existing key are replaced; rows from an earlier search stay until deleteAll.
     */
    suspend fun insertAll(list: List<UserSearch>) {
        userSearchDao.insertAll(list)
    }

    suspend fun deleteAll() {
        userSearchDao.deleteAll()
    }

    fun getUserSearch(): LiveData<MutableList<UserSearch>> = userSearchDao.getAll()
}
