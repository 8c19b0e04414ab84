package com.lorbelix.saveig.network.datasource

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DownLoadFileDataSource @Inject constructor(
    private val compositeDisposable: CompositeDisposable
)
