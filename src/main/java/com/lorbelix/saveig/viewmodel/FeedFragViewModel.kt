package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.model.usersearch.UserSearch
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedFragViewModel @Inject constructor(
    private val loadUserSearchRepository: LoadUserSearchRepository
) : ViewModel() {
    // Contract of the members FeedFrag uses; the bodies come with [feed].
    val userSearch: LiveData<UserSearch?> = MutableLiveData()

    fun searchUser(userName: String) {}
}
