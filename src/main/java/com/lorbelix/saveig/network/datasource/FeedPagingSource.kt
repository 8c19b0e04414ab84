/*
 * Loads the signed-in user's feed for Paging 3 on the IO dispatcher, one request per page. A
 * page's next key is the max_id the service returned. keyOfAnchorPage recovers the key that loaded
 * the page near the anchor, so a refresh resumes there.
 */
package com.lorbelix.saveig.network.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.utils.CommonUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedPagingSource @Inject constructor(val apiInterface: ApiService) :
	PagingSource<String, Any>() {

	/**
	 * Refresh restarts at the page nearest the anchor, from the key that loaded it (the page
	 * before's next key); null if nothing has loaded yet.
	 */
	override fun getRefreshKey(state: PagingState<String, Any>): String? {
		// Example: three pages whose next keys are "a", "b", "c"; an anchor in the third gives
		// "b", the key that loaded it.
		return state.keyOfAnchorPage()
	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
		return withContext(Dispatchers.IO) {
			try {
				CommonUtils.delayApi()
				// A null key on the first load is sent as an empty max_id.
				val result = apiInterface.getFeedNewVersion(max_id = params.key ?: "")

				// Every failure path ends as an Error: a non-2xx status, an empty body or a body
				// without feedItems, each with a bare Throwable carrying no message.
				if (result.isSuccessful) {
					result.body()?.let {
						if (it.feedItems != null) {
							// With no previous key, paging only appends; once moreAvailable is
							// false, the null next key ends paging.
							LoadResult.Page(
								it.feedItems,
								null, if (it.moreAvailable) it.nextMaxId else null
							)
						} else LoadResult.Error(Throwable())
					} ?: LoadResult.Error(Throwable())
				} else LoadResult.Error(Throwable())
			} catch (e: Exception) {
				// Any thrown exception becomes an Error result instead of escaping the pager.
				LoadResult.Error(e)
			}
		}
	}
}

/**
 * The key that loaded the page nearest the anchor: the next key of the page before it. Null for the
 * first page or without an anchor, as the pages here have no previous key.
 */
internal fun <T : Any> PagingState<String, T>.keyOfAnchorPage(): String? = anchorPosition?.let { anchorPosition ->
	pages.getOrNull(pages.indexOf(closestPageToPosition(anchorPosition)) - 1)?.nextKey
}
