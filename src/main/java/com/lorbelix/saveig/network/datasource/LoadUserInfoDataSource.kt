package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import com.lorbelix.saveig.network.retrofit.ApiService
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoadUserInfoDataSource @Inject constructor(
    private val apiService: ApiService,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
)
