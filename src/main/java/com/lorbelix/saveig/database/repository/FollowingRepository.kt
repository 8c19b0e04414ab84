package com.lorbelix.saveig.database.repository

import androidx.paging.PagingSource
import com.lorbelix.saveig.model.Following
import javax.inject.Inject

/** Contract for the following tab's table (bodies come with [local-data]). */
class FollowingRepository @Inject constructor() {
    suspend fun insertAll(list: List<Following>) {
        TODO("[local-data]")
    }

    suspend fun deleteAll() {
        TODO("[local-data]")
    }

    fun getPagingSource(): PagingSource<Int, Following> = TODO("[local-data]")
}
