package com.lorbelix.saveig.network.datasource

import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class FollowDataSource @Inject constructor(
    private val apiService: ApiService
)
