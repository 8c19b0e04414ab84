package com.lorbelix.saveig.viewmodel

import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.UserSearch
import com.lorbelix.saveig.model.feed_demo.FeedItem
import com.lorbelix.saveig.model.user.UserX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.database.repository.UserSearchRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.GetLinkVideoDataSource
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository
import com.lorbelix.saveig.network.repository.FeedPagingRepository
import com.lorbelix.saveig.network.repository.LoadUserFollowingRepository
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import com.lorbelix.saveig.network.repository.StoryPagingRepository
import com.lorbelix.saveig.network.repository.UserFollowingRepository
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    private val apiService: ApiService,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val userRepository: UserRepository,
    private val followingRepository: FollowingRepository,
    private val favoriteRepository: FavoriteRepository,
    private val userSearchRepository: UserSearchRepository,
    private val mediaCommonRepository: MediaCommonRepository,
    private val downLoadFileCommonRepository: DownLoadFileCommonRepository,
    private val loadUserSearchRepository: LoadUserSearchRepository,
    private val loadUserInfoRepository: LoadUserInfoRepository,
    private val loadUserFollowingRepository: LoadUserFollowingRepository,
    private val storyPagingRepository: StoryPagingRepository,
    private val userFollowingRepository: UserFollowingRepository,
    private val feedPagingRepository: FeedPagingRepository,
    private val connectivityManager: ConnectivityManager,
    private val getLinkVideoDataSource: GetLinkVideoDataSource,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel() {
    // Contract of the members the main screen and its fragments use; the bodies come with [main].
    val user: LiveData<UserX?> = MutableLiveData()
    val countDownloading: LiveData<Int> = MutableLiveData()
    val userSearch: LiveData<MutableList<UserSearch>?> = MutableLiveData()
    val networkUserSearch: LiveData<String?> = MutableLiveData()
    val networkStateFollowingFrag: LiveData<NetworkState> = MutableLiveData()
    val listFollowingFromDataBase: Flow<PagingData<Following>> = emptyFlow()
    val storyPagedFrag: Flow<PagingData<ItemStoryAdsModel>> = emptyFlow()
    val feedPagedListFeedFrag: Flow<PagingData<FeedItem>> = emptyFlow()

    fun listenMain() {}

    fun checkPermission() {}

    fun listenResumeDownload() {}

    fun setShowCheckPermission() {}

    fun searchUser(text: String) {}

    fun deleteSearch() {}

    fun insertFavorite(favorite: Favorite) {}

    fun insertMediaCommon(list: List<MediaCommon>) {}

    fun insertMediaDownloadCache(mediaDownload: MediaDownload) {}

    suspend fun getFollowingFrag() {}

    companion object {
        /** Screen size in pixels, measured by the main screen; media are sized to the width. */
        var widthDevice = 0
        var heightDevice = 0
    }
}
