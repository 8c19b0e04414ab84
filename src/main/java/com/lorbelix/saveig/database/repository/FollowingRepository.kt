/*
 * Forwards each call unchanged to FollowingDao.
 */
package com.lorbelix.saveig.database.repository

import androidx.paging.PagingSource
import com.lorbelix.saveig.database.FollowingDao
import com.lorbelix.saveig.model.Following

/** The following tab's table: filled from the network, paged to the list. */
class FollowingRepository(private val followingDao: FollowingDao) {
    suspend fun insertAll(list: List<Following>) {
        followingDao.insertAll(list)
    }

    suspend fun deleteAll() {
        followingDao.deleteAll()
    }

    /**
     * Each call returns a new source, which a Pager needs after every invalidation because a used
     * source cannot be reused.
     */
    fun getPagingSource(): PagingSource<Int, Following> = followingDao.getPagingSource()
}
