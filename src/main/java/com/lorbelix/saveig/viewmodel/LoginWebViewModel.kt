/*
 * login asks the info repository to load an account. A coroutine started at creation turns the
 * repository's user LiveData into a flow, skips nulls, stores each user and only then sets
 * loginSuccess, so success is reported only after the insert. networkState passes the repository's
 * loading state through to the screen.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LoginWebViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val loadUserInfoRepository: LoadUserInfoRepository,
    @AppContext private val application: MyApp
) : ViewModel() {
    val networkState: LiveData<NetworkState> = loadUserInfoRepository.networkState

    private val listenLoginSuccess = MutableLiveData<Boolean>()

    /** True once the account is stored as the signed-in user. */
    val loginSuccess: LiveData<Boolean> = listenLoginSuccess

    init {
        viewModelScope.launch {
            // asFlow observes the LiveData on the main thread, and the collection lasts until
            // viewModelScope is cancelled.
            loadUserInfoRepository.user.asFlow().filterNotNull().collect {
                userRepository.insert(it)
                listenLoginSuccess.value = true
            }
        }
    }

    /** Signs in as the account of [userName]: its info is loaded, then stored. */
    fun login(userName: String) = loadUserInfoRepository.getUserInfo(userName)
}
