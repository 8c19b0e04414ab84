package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @AppContext private val application: MyApp
) : ViewModel() {
    // Contract of the members the main screen uses; the bodies come with [main].
    val event: LiveData<String> = MutableLiveData()

    fun logout() {}
}
