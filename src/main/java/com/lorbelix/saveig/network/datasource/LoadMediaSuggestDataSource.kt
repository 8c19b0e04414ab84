/*
 * Pages the suggested posts from ApiService for Paging 3, keyed by the max_id the service returns.
 */
package com.lorbelix.saveig.network.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorbelix.saveig.model.hashtag.MediaXXX
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** The posts suggested to the signed-in user, page by page; a refresh starts again from the first. */
class LoadMediaSuggestDataSource @Inject constructor(
    private val apiInterface: ApiService
) : PagingSource<String, MediaXXX>() {

    override fun getRefreshKey(state: PagingState<String, MediaXXX>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, MediaXXX> = withContext(Dispatchers.IO) {
        try {
            // The first load has no key and sends an empty max_id.
            val response = apiInterface.getMediaSuggest(max_id = params.key ?: "")
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Items whose channel has no media are dropped, so a page can hold fewer items
                // than the service sent, or none; paging stops once moreAvailable is false.
                LoadResult.Page(
                    body.items.orEmpty().mapNotNull { it.channel.media },
                    null, body.nextMaxId.takeIf { body.moreAvailable }
                )
            } else LoadResult.Error(HttpException(response))
        } catch (e: Exception) {
            // Thrown errors, network failures included, become Error results.
            LoadResult.Error(e)
        }
    }
}
