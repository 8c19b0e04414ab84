package com.lorbelix.saveig.network.datasource

import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class LoadMediaSuggestDataSource @Inject constructor(
    private val apiInterface: ApiService
)
