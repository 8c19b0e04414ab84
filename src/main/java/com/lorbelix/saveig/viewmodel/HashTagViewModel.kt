/*
 * Builds a Pager whose PagingSource calls the hashtag endpoint with the max-id key, starting with
 * an empty key. Only the first load (a null key) also posts the top posts to a LiveData. Each page
 * holds that response's recent posts, and the next key is the returned max id while more are
 * available. The flow is cached in viewModelScope, so a new collector, such as a rotated screen,
 * reuses the pages already loaded.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.lorbelix.saveig.model.hashtag.MediaXXX
import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.view.activity.HashTagActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/** The posts of a hashtag (the intent's extra, without its '#'): its top posts and, page by page, its recent ones. */
class HashTagViewModel @Inject constructor(
    private val apiService: ApiService,
    private val handle: SavedStateHandle
) : ViewModel() {
    val hashTag: String = handle[HashTagActivity.KEY_HASH_TAG] ?: ""

    private val listenTop = MutableLiveData<List<MediaXXX>>()

    /** The top posts, as the first page gives them. */
    val top: LiveData<List<MediaXXX>> = listenTop

    /** The recent posts; an unknown hashtag fails to load. */
    val recent: Flow<PagingData<MediaXXX>> = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
        object : PagingSource<String, MediaXXX>() {
            /**
             * Returning null makes a refresh start again from the first page, which posts the top
             * posts again too.
             */
            override fun getRefreshKey(state: PagingState<String, MediaXXX>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, MediaXXX> = try {
                val response = apiService.getHashTag(hashTag, params.key ?: "")
                val data = response.body()?.data
                // Both a failed status and a missing body become an Error that carries
                // HttpException(response).
                if (!response.isSuccessful || data == null) LoadResult.Error(HttpException(response))
                else {
                    if (params.key == null) listenTop.postValue(data.top.sections.flatMap { it.layoutContent.medias.orEmpty() }.map { it.media })
                    // prevKey is null, so paging only goes forward.
                    LoadResult.Page(
                        data.recent.sections.flatMap { it.layoutContent.medias.orEmpty() }.map { it.media },
                        null, data.recent.nextMaxId.takeIf { data.recent.moreAvailable }
                    )
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }.flow.cachedIn(viewModelScope)
}
