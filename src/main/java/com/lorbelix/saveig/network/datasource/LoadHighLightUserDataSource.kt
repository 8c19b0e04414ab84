package com.lorbelix.saveig.network.datasource

import android.net.ConnectivityManager
import com.lorbelix.saveig.network.retrofit.ApiWebService
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoadHighLightUserDataSource @Inject constructor(
    private val apiInterface: ApiWebService,
    private val compositeDisposable: CompositeDisposable,
    private val connectivityManager: ConnectivityManager
)
