package com.lorbelix.saveig.network.repository

import android.net.ConnectivityManager
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class StoryPagingRepository @Inject constructor(
    private val apiService: ApiService,
    private val connectivityManager: ConnectivityManager
)
