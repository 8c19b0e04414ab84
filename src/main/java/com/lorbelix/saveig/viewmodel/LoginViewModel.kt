/*
 * Exposes the stored user from the repository as LiveData, taken once at creation; null means no
 * one is stored. The class does no other work.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.user.UserX
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    @AppContext private val context: MyApp,
    private val userRepository: UserRepository
) : ViewModel() {
    /** The user still signed in, if any: signing in then goes straight to the main screen. */
    val user: LiveData<UserX?> = userRepository.getUser()
}
