/*
 * Builds the paged story tray stream over StoryPagingSource.
 */
package com.lorbelix.saveig.network.repository

import android.net.ConnectivityManager
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorbelix.saveig.network.datasource.StoryPagingSource
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * getStory's factory makes a fresh source per refresh, as Paging requires; pageSize 20 does not
 * limit the tray, which always arrives as one page.
 */
class StoryPagingRepository @Inject constructor(
    private val apiService: ApiService,
    private val connectivityManager: ConnectivityManager
) {
    /** The story tray (story_demo.Tray items, newest first); each refresh gets a new source. */
    fun getStory(): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { StoryPagingSource(apiService, connectivityManager) }.flow
}
