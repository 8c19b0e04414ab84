/*
 * Exposes the suggested media as a paged flow: a Pager over the injected
 * LoadMediaSuggestDataSource loads MediaXXX items, and the flow is cached in the ViewModel's scope
 * for the screen to collect.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.hashtag.MediaXXX
import com.lorbelix.saveig.network.datasource.LoadMediaSuggestDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The media suggested to the user, page by page. */
class MediaSuggestViewModel @Inject constructor(
    @AppContext private val application: MyApp,
    private val loadMediaSuggestDataSource: LoadMediaSuggestDataSource,
    private val handle: SavedStateHandle
) : ViewModel() {
    /**
     * Pages hold 20 items with no placeholders, so the list holds only loaded items; cachedIn
     * keeps those pages while the ViewModel lives.
     */
    val mediaSuggest: Flow<PagingData<MediaXXX>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { loadMediaSuggestDataSource }.flow.cachedIn(viewModelScope)
}
