/*
 * Runs a top search for a query through ApiClientIptv and publishes the answer as LiveData. Unlike
 * the other loaders, its state stream carries the bare NetworkState string constants, with no
 * failure message.
 */
package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.model.usersearch.UserSearch
import com.lorbelix.saveig.network.retrofit.ApiClientIptv
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class LoadUserSearchDataSource @Inject constructor(
    private val apiClientIptv: ApiClientIptv,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
) {
    private val listenUserSearch by lazy { MutableLiveData<UserSearch?>() }

    /** The users and hashtags found by the last search that succeeded. */
    val userSearch: LiveData<UserSearch?> by lazy { listenUserSearch }

    private val listenNetworkState by lazy { SingleLiveEvent<String>() }

    /** NetworkState.LOADING, then LOADED or FAILED (offline, a refused query, an unreadable answer). */
    val networkState: LiveData<String> by lazy { listenNetworkState }

    /**
     * A call replaces the previous result only on success; overlapping searches post in whichever
     * order their answers arrive.
     */
    fun searchUser(query: String) {
        if (!isNetworkAvailable(connectivityManager)) {
            // Offline, the search is not sent and userSearch keeps its last value.
            listenNetworkState.postValue(NetworkState.FAILED)
            return
        }
        listenNetworkState.postValue(NetworkState.LOADING)
        compositeDisposable.add(
            rxSingle { apiClientIptv.searchUser(query) }.subscribe({ response ->
                val body = response.body()
                // A non-2xx status or an empty body gives the same FAILED as a thrown error, so
                // observers cannot tell them apart.
                if (response.isSuccessful && body != null) {
                    listenUserSearch.postValue(body)
                    listenNetworkState.postValue(NetworkState.LOADED)
                } else listenNetworkState.postValue(NetworkState.FAILED)
            }, { listenNetworkState.postValue(NetworkState.FAILED) })
        )
    }
}
