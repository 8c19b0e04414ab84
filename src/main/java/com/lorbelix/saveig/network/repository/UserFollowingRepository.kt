/*
 * Serves the following list in two ways: paged from the local following table for the following
 * tab, and one page at a time from the service through followingPage.
 */
package com.lorbelix.saveig.network.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.network.datasource.followingPage
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each refresh calls the factory again for a new PagingSource from followingRepository, as Paging
 * needs one per generation.
 */
class UserFollowingRepository @Inject constructor(
    private val apiService: ApiService,
    private val followingRepository: FollowingRepository
) {
    /** The following tab's list, read from the following table. */
    fun getListFollowing(): Flow<PagingData<Following>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { followingRepository.getPagingSource() }.flow

    /** One page from the service and the max_id of the next (null after the last); throws when the call fails. */
    suspend fun getUserFollowing(maxId: String = ""): Pair<List<Following>, String?> = apiService.followingPage(maxId)
}
