/*
 * Loads one user's profile screen from the OpenProfile in saved state. getProfile runs on
 * creation. It requests the highlights, then the header, and after the header the user's entry in
 * the story tray. Posts page through FeedUserPagingSource, and reels filter those cached pages.
 * Favourites come from the database and follow state from FollowDataSource. Each private
 * MutableLiveData is written only here and exposed read-only.
 */
package com.lorbelix.saveig.viewmodel

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.feed_user_demo.Item
import com.lorbelix.saveig.model.story_demo.Item as StoryItem
import com.lorbelix.saveig.model.user.UserX
import com.lorbelix.saveig.model.usersearch.FriendshipStatus
import com.lorbelix.saveig.network.datasource.FeedUserPagingSource
import com.lorbelix.saveig.network.datasource.FollowDataSource
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A user's profile: header, posts, reels, stories and highlights, and the follow and favourite buttons. */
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
) : ViewModel() {
    /** The profile opened (the intent's extra). */
    val openProfile: OpenProfile = handle.get<OpenProfile>(ProfileUserActivity.KEY_OPEN_PROFILE)!!.also(ProfileStore::setOpenProfile)

    private val listenUser = MutableLiveData<UserX?>()

    /** The header: name, picture and counts. */
    val user: LiveData<UserX?> = listenUser

    private val listenNetworkState = MutableLiveData<NetworkState>()

    /** The header's loading: LOADING, then LOADED or FAILED with the reason (offline, "Not Found" for an unknown user). */
    val networkState: LiveData<NetworkState> = listenNetworkState

    /** The user's posts, page by page; a private account that is not followed fails to load. */
    val posts: Flow<PagingData<Item>> = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
        // A new paging source for each load, keyed by user name, not pk; reels reuses these cached
        // pages, so a page may hold no reels.
        FeedUserPagingSource(apiService, openProfile.userName)
    }.flow.cachedIn(viewModelScope)

    /** The reels: the user's posts that are a single video. */
    val reels: Flow<PagingData<Item>> = posts.map { page -> page.filter { it.mediaType == 2 } }

    /**
     * Unset until getProfile's coroutine ends; after that it is empty when the tray has no entry
     * for this pk or the call throws.
     */
    private val listenStories = MutableLiveData<List<StoryItem>>()

    /** The user's current stories, as the tray of the users followed holds them. */
    val stories: LiveData<List<StoryItem>> = listenStories

    /** The user's highlights (id, title, cover). */
    val highLight = loadHighLightUserRepository.highLight

    /**
     * True when any stored favourite has this pk; the value is null until someone observes it.
     */
    val isFavorite: LiveData<Boolean> = favoriteRepository.getAll().map { list -> list.any { it.pk == openProfile.pk } }

    /**
     * Starts from the caller's KEY_IS_FOLLOWING flag (false when absent) and false; only a
     * non-null follow result changes it.
     */
    private val listenFriendship = MutableLiveData(FriendshipStatus(handle[ProfileUserActivity.KEY_IS_FOLLOWING] ?: false, false))

    /** Whether the user is followed (or asked to be, for a private account); the caller tells at first. */
    val friendship: LiveData<FriendshipStatus> = listenFriendship

    /**
     * Placed after every property because Kotlin runs initializers in text order; placed earlier,
     * getProfile would write to LiveData fields that do not exist yet.
     */
    init {
        getProfile()
    }

    /**
     * Can be called again to retry; each online call sets LOADING and reloads highlights, header
     * and stories.
     */
    fun getProfile() {
        // When offline, only networkState changes; user, stories and highlights keep their old
        // values.
        if (!isNetworkAvailable(connectivityManager)) {
            listenNetworkState.value = NetworkState(NetworkState.FAILED, NoConnectivityException().message)
            return
        }
        listenNetworkState.value = NetworkState(NetworkState.LOADING, null)
        // networkState tracks only the header call below, not this highlight request.
        loadHighLightUserRepository.getHighLight(openProfile.pk)
        viewModelScope.launch {
            listenNetworkState.value = try {
                val response = apiService.getUserInfo(openProfile.pk)
                val user = response.body()?.user
                // user is set even on failure, so a failed reply with no body clears a header
                // shown before.
                listenUser.value = user
                // LOADED needs both a successful reply and a user; a success with no user in the
                // body still ends as FAILED with the reply's message.
                if (response.isSuccessful && user != null) NetworkState(NetworkState.LOADED, null)
                else NetworkState(NetworkState.FAILED, response.message())
            } catch (e: Exception) {
                NetworkState(NetworkState.FAILED, e.message)
            }
            // Runs after the header call, whatever its outcome, and takes the tray entry whose
            // user pk matches; a thrown error or no match gives an empty list.
            listenStories.value = try {
                apiService.getStoryFollower().body()?.tray?.firstOrNull { it.user.pk == openProfile.pk }?.items
            } catch (e: Exception) {
                null
            }.orEmpty()
        }
    }

    /** Stars the user as a favourite, or takes the star away. */
    fun favorite() {
        viewModelScope.launch {
            // A null value (isFavorite not observed yet) counts as not starred, so the user is
            // inserted.
            if (isFavorite.value == true) favoriteRepository.delete(openProfile.pk)
            else with(openProfile) { favoriteRepository.insert(Favorite(pk = pk, userName = userName, fullName = fullName, profileUrl = urlAvatar, isPrivate = isPrivate)) }
        }
    }

    /** Follows the user, or unfollows (or withdraws the request) when already following; a failed call changes nothing. */
    fun follow() {
        val current = listenFriendship.value
        // Follow only when neither flag is true. For example, following false with a pending
        // request gives false, which withdraws the request; a null status means follow.
        val follow = current?.following != true && current?.outgoingRequest != true
        viewModelScope.launch {
            followDataSource.follow(openProfile.pk, follow)?.let { listenFriendship.value = it }
        }
    }
}
