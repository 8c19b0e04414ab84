package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class FeedPagingRepository @Inject constructor(
    private val apiService: ApiService
)
