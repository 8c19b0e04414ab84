/*
 * Builds the paged feed stream over FeedPagingSource.
 */
package com.lorbelix.saveig.network.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorbelix.saveig.network.datasource.FeedPagingSource
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * getFeed asks for pages of 20 with no placeholders; pageSize is only a hint, as FeedPagingSource
 * never reads params.loadSize.
 */
class FeedPagingRepository @Inject constructor(
    private val apiService: ApiService
) {
    /** The signed-in user's feed (feed_demo.FeedItem items); each refresh gets a new source. */
    fun getFeed(): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { FeedPagingSource(apiService) }.flow
}
