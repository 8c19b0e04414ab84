package com.lorbelix.saveig.viewmodel

import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.FollowDataSource
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class ProfileUserViewModel @Inject constructor(
    private val apiService: ApiService,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val mediaCommonRepository: MediaCommonRepository,
    private val userRepository: UserRepository,
    private val favoriteRepository: FavoriteRepository,
    private val loadUserSearchRepository: LoadUserSearchRepository,
    private val loadHighLightUserRepository: LoadHighLightUserRepository,
    private val followDataSource: FollowDataSource,
    private val connectivityManager: ConnectivityManager,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel()
