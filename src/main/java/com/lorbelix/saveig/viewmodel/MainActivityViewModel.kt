/*
 * Gathers the main screen's data from many repositories: the stored user, the downloading count,
 * search results, the following list, stories and the feed. Network repositories load into their
 * own LiveData, which this class turns into flows; it stores search results in the database and
 * reads the following table again after each load ends. The paging flows are cached in
 * viewModelScope so the fragments share one loaded list across re-creation. The story flow inserts
 * the ad row only before the first item, so an empty list gets none. Creation starts the search
 * relay and the following fetch; the screen calls the other methods.
 */
package com.lorbelix.saveig.viewmodel

import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.UserSearch
import com.lorbelix.saveig.model.feed_demo.FeedItem
import com.lorbelix.saveig.model.story_demo.Tray
import com.lorbelix.saveig.model.user.UserX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.database.repository.UserSearchRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.GetLinkVideoDataSource
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository
import com.lorbelix.saveig.network.repository.FeedPagingRepository
import com.lorbelix.saveig.network.repository.LoadUserFollowingRepository
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import com.lorbelix.saveig.network.repository.StoryPagingRepository
import com.lorbelix.saveig.network.repository.UserFollowingRepository
import com.lorbelix.saveig.network.retrofit.ApiService
import javax.inject.Inject
import com.lorbelix.saveig.utils.CommonUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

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
    // Members the main screen and its fragments use.
    /** The signed-in user, for the toolbar's picture. */
    val user: LiveData<UserX?> = userRepository.getUser()
    /** How many posts are being downloaded, for the toolbar's badge. */
    val countDownloading: LiveData<Int> = mediaDownloadRepository.countDownloading()

    /** The users found by the last search, as stored; isFavorite is read from the favourites. */
    val userSearch: LiveData<MutableList<UserSearch>?> = userSearchRepository.getUserSearch().map { it }
    /**
     * map { it } passes each value on unchanged and only exposes the repository's LiveData under
     * this type.
     */
    val networkUserSearch: LiveData<String?> = loadUserSearchRepository.networkState.map { it }
    /**
     * The cast throws ClassCastException if the repository emits anything other than NetworkState.
     * The following flow below drops LOADING and starts with a LOADED value so the table is read
     * once before any answer arrives; flatMapLatest then switches to a fresh table read each time
     * a load ends and cancels the previous one.
     */
    val networkStateFollowingFrag: LiveData<NetworkState> =
        loadUserFollowingRepository.networkState.map { it as NetworkState }
    /** The followed users as stored, read again each time a load from the service ends. */
    val listFollowingFromDataBase: Flow<PagingData<Following>> = networkStateFollowingFrag.asFlow()
        .filter { it.status != NetworkState.LOADING }.onStart { emit(NetworkState(NetworkState.LOADED, null)) }
        .flatMapLatest { userFollowingRepository.getListFollowing() }.cachedIn(viewModelScope)

    /** The followed users with stories, with one ad row on top when there is any. */
    val storyPagedFrag: Flow<PagingData<ItemStoryAdsModel>> = storyPagingRepository.getStory().map { page ->
        page.map<Any, ItemStoryAdsModel> { ItemStoryAdsModel.ItemStory(it as Tray) }
            .insertSeparators { before, after -> if (before == null && after != null) ItemStoryAdsModel.ItemAds else null }
    }.cachedIn(viewModelScope)

    /** The signed-in user's feed, kept across the feed page's views. */
    val feedPagedListFeedFrag: Flow<PagingData<FeedItem>> =
        feedPagingRepository.getFeed().map { page -> page.map { it as FeedItem } }.cachedIn(viewModelScope)

    /**
     * A SingleLiveEvent, so a request is delivered once and not repeated when the screen's
     * observer subscribes again.
     */
    private val showCheckPermission = SingleLiveEvent<Unit>()

    /** Told when a share or repost needs the storage permission, for the main screen to ask for it. */
    val eventCheckPermission: LiveData<Unit> = showCheckPermission

    /** Refreshes the stored user from the service once the main screen starts. */
    fun listenMain() {
        // The stored user is read once; when no one is stored, the coroutine ends without a
        // request.
        viewModelScope.launch {
            loadUserInfoRepository.getUserInfo(user.asFlow().first()?.pk ?: return@launch)
            // An update, so that nothing is stored again when the user has signed out meanwhile.
            userRepository.update(loadUserInfoRepository.user.asFlow().filterNotNull().first())
        }
    }

    /** Before downloads resume: where the app may not save media, the screen is told to ask. */
    fun checkPermission() {
        // Only reports the need; it neither starts nor stops the resume.
        if (!CommonUtils.checkPermission(application)) setShowCheckPermission()
    }

    /** Downloads again the posts that a failure or a restart left unfinished. */
    fun listenResumeDownload() {
        viewModelScope.launch {
            // The same resume that DownloadManagerViewModel runs, here scoped to this view model.
            downLoadFileCommonRepository.resumeDownloads(mediaCommonRepository, mediaFolder(application))
        }
    }

    fun setShowCheckPermission() {
        // Setting value requires the main thread.
        showCheckPermission.value = Unit
    }

    /**
     * init runs after all the property initializers above, so the flows and LiveData already exist
     * when these coroutines start.
     */
    init {
        // Each search's users replace the stored results.
        viewModelScope.launch {
            // Each emission, null included, first clears the table, so a failed or empty search
            // leaves no old rows. Users without a pk are dropped, missing texts become empty
            // strings, and isFavorite starts false; for example, two found users, one with a null
            // pk, store one row.
            loadUserSearchRepository.userSearch.asFlow().collect { found ->
                userSearchRepository.deleteAll()
                userSearchRepository.insertAll(found?.users.orEmpty().mapNotNull { it.user }.mapNotNull {
                    UserSearch(it.pk ?: return@mapNotNull null, it.username ?: "", it.fullName ?: "", it.profilePicUrl ?: "", false)
                })
            }
        }
        // The following tab's table is filled from the service when the main screen starts.
        viewModelScope.launch { getFollowingFrag() }
    }

    /**
     * Starts a lookup; its result reaches userSearch through the relay started in init.
     */
    fun searchUser(text: String) = loadUserSearchRepository.searchUser(text)

    fun deleteSearch() {
        // Clears the stored results; the next search fills the table again.
        viewModelScope.launch { userSearchRepository.deleteAll() }
    }

    fun insertFavorite(favorite: Favorite) {
        viewModelScope.launch { favoriteRepository.insert(favorite) }
    }

    /** Stores a post's media files, so that its download finds them. */
    suspend fun insertMediaCommon(list: List<MediaCommon>) = mediaCommonRepository.insert(list)

    /** Stores the post as being downloaded, before its download starts. */
    suspend fun insertMediaDownloadCache(mediaDownload: MediaDownload) = mediaDownloadRepository.insert(mediaDownload)

    /**
     * Suspends until the repository's fetch returns; init calls it once, and the following table
     * flow reacts when the repository's networkState leaves LOADING.
     */
    suspend fun getFollowingFrag() = loadUserFollowingRepository.getUserFollowing()

    /**
     * Process-wide fields, not view model state: they outlive every view model and stay 0 until
     * the main screen writes them.
     */
    companion object {
        /** Screen size in pixels, measured by the main screen; media are sized to the width. */
        var widthDevice = 0
        var heightDevice = 0
    }
}
