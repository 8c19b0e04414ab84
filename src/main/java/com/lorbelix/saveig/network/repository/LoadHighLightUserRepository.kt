package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadHighLightUserDataSource
import javax.inject.Inject

class LoadHighLightUserRepository @Inject constructor(
    private val loadHighLightUserDataSource: LoadHighLightUserDataSource
)
