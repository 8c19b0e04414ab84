/*
 * Loads the story tray of followed accounts as a single Paging 3 page, sorted newest first. The
 * service is called without a cursor. The page has neither a previous nor a next key, so paging
 * never asks for more after the first load.
 */
package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.utils.CommonUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoryPagingSource @Inject constructor(private val apiInterface: ApiService, private val connectivityManager: ConnectivityManager) :
	PagingSource<String, Any>() {


	/**
	 * Every page here is built with a null next key, so this always yields null and a refresh
	 * starts from the first load.
	 */
	override fun getRefreshKey(state: PagingState<String, Any>): String? {
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.nextKey
		}
	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
		return withContext(Dispatchers.IO) {
			// When offline, this fails fast without calling the API.
			if (!isNetworkAvailable(connectivityManager)) return@withContext LoadResult.Error(Throwable())
			try {
				CommonUtils.delayApi()
				// No key is sent, because params.key is ignored; any load returns the whole tray
				// again.
				val response = apiInterface.getStoryFollower()
				if (response.isSuccessful) {
					response.body()?.let {
						// newest stories first
						LoadResult.Page(
							it.tray.sortedByDescending {
								// Ties keep the service's order, since sortedByDescending is
								// stable.
								it.latestReelMedia
							}, null, null
						)
					} ?: LoadResult.Error(Throwable())
				} else {
					LoadResult.Error(Throwable())
				}
			} catch (e: Exception) {
				LoadResult.Error(e)
			}
		}
	}

}
