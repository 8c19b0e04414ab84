/*
 * Fetches a user's highlights, and the stories of one highlight, from ApiWebService, sending each
 * query as a JSON variables string. Both go through load, which checks connectivity, posts LOADING
 * and runs the call through rxSingle. load then reports LOADED or FAILED according to whether the
 * call produced a list. The two fetches share one networkState, so overlapping calls report into
 * the same stream.
 */
package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.model.hightlight.NodeX
import com.lorbelix.saveig.model.story_demo.Item
import com.lorbelix.saveig.network.retrofit.ApiWebService
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class LoadHighLightUserDataSource @Inject constructor(
    private val apiInterface: ApiWebService,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
) {
    private val listenHighLight by lazy { MutableLiveData<List<NodeX>>() }

    /** A user's highlights (id, title, cover picture), as the profile shows them. */
    val highLight: LiveData<List<NodeX>> by lazy { listenHighLight }

    private val listenDetailHighLight by lazy { MutableLiveData<List<Item>>() }

    /** The stories of the highlight opened last. */
    val detailHighLight: LiveData<List<Item>> by lazy { listenDetailHighLight }

    private val listenNetworkState by lazy { SingleLiveEvent<NetworkState>() }

    /** LOADING, then LOADED or FAILED with the reason (offline, unknown user or highlight). */
    val networkState: LiveData<NetworkState> by lazy { listenNetworkState }

    fun getHighLight(userId: Long) = load {
        // For user 42 the variables are {"user_id":"42"}; the list is posted only if every step of
        // the path is present.
        apiInterface.getHighLight(variables = "{\"user_id\":\"$userId\"}").body()?.data?.highlights?.edges
            ?.map { it.node }?.also { listenHighLight.postValue(it) }
    }

    fun getDetailHighLight(highLightId: String) = load {
        // Only the first edge's items are used; with no edges the result is null and load reports
        // FAILED.
        apiInterface.getDetailHighlight(variables = "{\"highlight_id\":\"$highLightId\"}").body()?.data
            ?.reelsMediaConnection?.edges?.firstOrNull()?.node?.items?.also { listenDetailHighLight.postValue(it) }
    }

    /** Runs a call that posts its result and answers null when there is nothing to show. */
    private fun load(call: suspend () -> Any?) {
        if (!isNetworkAvailable(connectivityManager)) {
            listenNetworkState.postValue(NetworkState(NetworkState.FAILED, NoConnectivityException().message))
            return
        }
        listenNetworkState.postValue(NetworkState(NetworkState.LOADING, null))
        // A null from the call gives FAILED without a message, and a thrown error gives FAILED
        // with its message; lists were already posted inside the call, before the state.
        compositeDisposable.add(
            rxSingle { call() != null }.subscribe({ found ->
                listenNetworkState.postValue(NetworkState(if (found) NetworkState.LOADED else NetworkState.FAILED, null))
            }, { listenNetworkState.postValue(NetworkState(NetworkState.FAILED, it.message)) })
        )
    }
}
