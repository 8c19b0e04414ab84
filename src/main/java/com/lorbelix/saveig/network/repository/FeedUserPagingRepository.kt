/*
 * Exposes a user's feed as a PagingData flow, with pages of 20 and no placeholders.
 */
package com.lorbelix.saveig.network.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.lorbelix.saveig.model.feed_user_demo.Item
import com.lorbelix.saveig.network.datasource.FeedUserPagingSource
import com.lorbelix.saveig.network.retrofit.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FeedUserPagingRepository @Inject constructor(
    private val apiService: ApiService
) {

    /**
     * The factory makes a fresh FeedUserPagingSource on each refresh, since Paging forbids reusing
     * an invalidated source; every source captures the userName given here.
     */
    fun getItems(userName: String): Flow<PagingData<Item>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FeedUserPagingSource(
                    apiService = apiService,
                    userName = userName
                )
            }
        ).flow
    }

}
