package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository
import javax.inject.Inject

class LoginWebViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val loadUserInfoRepository: LoadUserInfoRepository,
    @AppContext private val application: MyApp
) : ViewModel()
