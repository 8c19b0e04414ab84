/*
 * Gives the settings screen the stored user and signs out; logout deletes the user row and then
 * sets event.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.user.UserX
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @AppContext private val application: MyApp
) : ViewModel() {
    /**
     * Set only by logout; the value stays, so an observer that attaches later also receives it.
     */
    private val listenEvent = MutableLiveData<String>()

    /** "logout_success" once the signed-in user is gone. */
    val event: LiveData<String> = listenEvent

    /** The signed-in user, as the settings screen shows it. */
    val user: LiveData<UserX?> = userRepository.getUser()

    fun logout() {
        viewModelScope.launch {
            // The delete finishes before the event is set, so a screen reacting to the event finds
            // no stored user.
            userRepository.delete()
            listenEvent.value = "logout_success"
        }
    }
}
