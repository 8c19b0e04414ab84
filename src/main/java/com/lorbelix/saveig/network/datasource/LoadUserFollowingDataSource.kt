package com.lorbelix.saveig.network.datasource

import androidx.lifecycle.LiveData

import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.network.retrofit.ApiService

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable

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
	 * An empty max_id stands for the first page.
	 */
	fun getUserFollowing(max_id: String = ""){
	}

}
