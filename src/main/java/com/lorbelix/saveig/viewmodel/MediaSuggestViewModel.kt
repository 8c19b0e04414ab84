package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.LoadMediaSuggestDataSource
import javax.inject.Inject

class MediaSuggestViewModel @Inject constructor(
    @AppContext private val application: MyApp,
    private val loadMediaSuggestDataSource: LoadMediaSuggestDataSource,
    private val handle: SavedStateHandle
) : ViewModel()
