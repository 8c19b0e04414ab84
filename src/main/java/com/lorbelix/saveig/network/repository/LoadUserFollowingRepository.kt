package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadUserFollowingDataSource
import javax.inject.Inject

class LoadUserFollowingRepository @Inject constructor(
    private val loadUserFollowingDataSource: LoadUserFollowingDataSource
)
