package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import com.lorbelix.saveig.network.retrofit.ApiClientIptv
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoadUserSearchDataSource @Inject constructor(
    private val apiClientIptv: ApiClientIptv,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
)
