/*
 * Relays the repository's userSearch LiveData into a SingleLiveEvent. An observer registered
 * forever at creation copies each value in, and onCleared removes it, so afterwards the repository
 * holds no reference to this view model. searchUser only starts the lookup, and its answer arrives
 * through that relay.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.model.usersearch.UserSearch
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedFragViewModel @Inject constructor(
    private val loadUserSearchRepository: LoadUserSearchRepository
) : ViewModel() {
    private val found = SingleLiveEvent<UserSearch?>()
    private val forward = Observer<UserSearch?> { found.value = it }

    /** The answer to the last searchUser, told once, so that the feed's view made again does not act on it again. */
    val userSearch: LiveData<UserSearch?> = found

    init {
        // observeForever needs no lifecycle owner and has to be called on the main thread.
        loadUserSearchRepository.userSearch.observeForever(forward)
    }

    /** Looks userName up on the service (the @tag of a caption, without its '@'). */
    fun searchUser(userName: String) {
        loadUserSearchRepository.searchUser(userName)
    }

    override fun onCleared() {
        loadUserSearchRepository.userSearch.removeObserver(forward)
    }
}
