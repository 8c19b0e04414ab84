/*
 * Loads one account's profile by id or by user name through ApiService and exposes it as LiveData,
 * with a separate load state. Both overloads share load, which checks connectivity, posts LOADING
 * and runs the suspend call through rxSingle. load posts the user only when the call succeeded
 * with a user in its body.
 */
package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.model.user.User
import com.lorbelix.saveig.model.user.UserX
import com.lorbelix.saveig.network.retrofit.ApiService
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

class LoadUserInfoDataSource @Inject constructor(
    private val apiService: ApiService,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
) {
    private val listenUser by lazy { MutableLiveData<UserX?>() }

    /** The account last loaded: name, picture and counts for sign-in and the profile header. */
    val user: LiveData<UserX?> by lazy { listenUser }

    private val listenNetworkState by lazy { SingleLiveEvent<NetworkState>() }

    /** LOADING, then LOADED or FAILED with the reason (offline, "Not Found" for an unknown id). */
    val networkState: LiveData<NetworkState> by lazy { listenNetworkState }

    /**
     * Loads by numeric id; the result arrives through user and networkState, not as a return
     * value.
     */
    fun getUserInfo(userId: Long) = load { apiService.getUserInfo(userId) }

    /** The same by user name, as typed at sign-in; an unknown name fails with "Not Found". */
    fun getUserInfo(userName: String) = load { apiService.getUserInfoByName(userName) }

    private fun load(call: suspend () -> Response<User>) {
        if (!isNetworkAvailable(connectivityManager)) {
            listenNetworkState.postValue(NetworkState(NetworkState.FAILED, NoConnectivityException().message))
            return
        }
        listenNetworkState.postValue(NetworkState(NetworkState.LOADING, null))
        compositeDisposable.add(
            rxSingle { call() }.subscribe({ response ->
                val user = response.body()?.user
                // On failure, user keeps the last loaded account; a successful reply whose body
                // lacks user also fails, with its reason phrase such as "OK" as the message.
                if (response.isSuccessful && user != null) {
                    // Posted before LOADED, so observers of LOADED see the new account.
                    listenUser.postValue(user)
                    listenNetworkState.postValue(NetworkState(NetworkState.LOADED, null))
                } else listenNetworkState.postValue(NetworkState(NetworkState.FAILED, response.message()))
            }, { listenNetworkState.postValue(NetworkState(NetworkState.FAILED, it.message)) })
        )
    }
}
