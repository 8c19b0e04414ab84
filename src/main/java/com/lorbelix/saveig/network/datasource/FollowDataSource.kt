/*
 * Follows or unfollows a user through ApiService and reduces the reply to the resulting friendship
 * status, or null.
 */
package com.lorbelix.saveig.network.datasource

import com.lorbelix.saveig.model.usersearch.FriendshipStatus
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class FollowDataSource @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * Follows the user (unfollows with follow = false) and answers the friendship as it then stands:
     * a private account answers with a pending request. Null when the call failed (offline, unknown user).
     */
    suspend fun follow(userId: Long, follow: Boolean = true): FriendshipStatus? = try {
        val response = if (follow) apiService.follow(userId) else apiService.unfollow(userId)
        // A failed status yields null even when a body is present.
        response.body()?.friendshipStatus?.takeIf { response.isSuccessful }
    } catch (e: Exception) {
        // Network and parse errors collapse into the same null.
        null
    }
}
