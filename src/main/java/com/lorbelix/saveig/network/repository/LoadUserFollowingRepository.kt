/*
 * Forwards following-list requests and their load state to LoadUserFollowingDataSource.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadUserFollowingDataSource
import javax.inject.Inject

class LoadUserFollowingRepository @Inject constructor(
    private val loadUserFollowingDataSource: LoadUserFollowingDataSource
) {
    val networkState = loadUserFollowingDataSource.networkState

    /**
     * The default empty max_id is passed through unchanged.
     */
    fun getUserFollowing(max_id: String = "") = loadUserFollowingDataSource.getUserFollowing(max_id)
}
