package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    @AppContext private val context: MyApp,
    private val userRepository: UserRepository
) : ViewModel()
