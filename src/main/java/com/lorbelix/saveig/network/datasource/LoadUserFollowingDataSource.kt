package com.lorbelix.saveig.network.datasource

import androidx.lifecycle.LiveData

import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.network.retrofit.ApiService

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

class LoadUserFollowingDataSource @Inject constructor(
	private val apiInterface: ApiService,
	private val compositeDisposable: CompositeDisposable,
	private val followingRepository: FollowingRepository
) {

	/**
	 * Events go out through a SingleLiveEvent and are exposed read-only below as LiveData.
	 */
	private val listenNetworkState by lazy {
		SingleLiveEvent<Any>()
	}

	val networkState: LiveData<Any> by lazy {
		listenNetworkState
	}

	/**
	 * An empty max_id stands for the first page. Loads that page and every page after it into the
	 * following table (the first page replaces its rows); networkState goes LOADING, then LOADED
	 * after the last page, or FAILED with the reason.
	 */
	fun getUserFollowing(max_id: String = ""){
		if (max_id.isEmpty()) listenNetworkState.postValue(NetworkState(NetworkState.LOADING, null))
		compositeDisposable.add(
			rxSingle {
				val (list, nextMaxId) = apiInterface.followingPage(max_id)
				if (max_id.isEmpty()) followingRepository.deleteAll()
				followingRepository.insertAll(list)
				nextMaxId ?: ""
			}.subscribe({ nextMaxId ->
				if (nextMaxId.isEmpty()) listenNetworkState.postValue(NetworkState(NetworkState.LOADED, null))
				else getUserFollowing(nextMaxId)
			}, { listenNetworkState.postValue(NetworkState(NetworkState.FAILED, it.message)) })
		)
	}

}

/**
 * One page of the accounts the signed-in user follows, as rows of the following table, and the
 * max_id of the next page (null after the last). A refused call throws HttpException.
 */
suspend fun ApiService.followingPage(maxId: String): Pair<List<Following>, String?> {
	val response = getUserFollowing(maxId)
	val body = response.body()
	if (!response.isSuccessful || body == null) throw HttpException(response)
	return body.users.orEmpty().map { Following(it.pk, it.username, it.fullName, it.profilePicUrl, false) } to
		body.nextMaxId?.takeIf { it.isNotEmpty() }
}
