/*
 * Loads a user's feed items page by page for Paging 3, keyed by the server's max-id cursor. Each
 * load runs on the IO dispatcher, waits through CommonUtils.delayApi, then asks ApiService for the
 * page after the given cursor; an empty cursor asks for the first page. Pages chain only forward,
 * and a non-successful or bodiless response becomes an Error result.
 */
package com.lorbelix.saveig.network.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorbelix.saveig.model.feed_user_demo.FeedUserDemo
import com.lorbelix.saveig.model.feed_user_demo.Item
import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.utils.CommonUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class FeedUserPagingSource @Inject constructor(
    private val apiService: ApiService,
    private val userName: String
) : PagingSource<String, Item>() {

    /**
     * Refresh restarts at the page nearest the anchor, from the key that loaded it (the page
     * before's next key), or from the first page without an anchor.
     */
    override fun getRefreshKey(state: PagingState<String, Item>): String? {
        return state.keyOfAnchorPage()
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Item> {
        return withContext(Dispatchers.IO) {
            val maxId = params.key ?: ""
            CommonUtils.delayApi()
            try {
                val response: Response<FeedUserDemo> =
                    apiService.getFeedUserNewVersion(userName, maxId = maxId)


                val body = response.body()

                if (response.isSuccessful && body != null) {
                    // The feed ends when moreAvailable is false: nextKey becomes null and Paging
                    // stops appending.
                    LoadResult.Page(
                        data = body.items,
                        nextKey = body.nextMaxId.takeIf { body.moreAvailable },
                        prevKey = null,
                    )
                } else {
                    // Carries no message or cause, so the UI cannot tell an HTTP error from a
                    // missing body.
                    LoadResult.Error(Throwable())
                }

            } catch (e: Exception) {
                LoadResult.Error(e)
            }

        }
    }


}
