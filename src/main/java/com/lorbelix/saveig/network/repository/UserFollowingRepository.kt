package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class UserFollowingRepository @Inject constructor(
    private val apiService: ApiService,
    private val followingRepository: FollowingRepository
)
