package com.lorbelix.saveig.network.datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetLinkVideoDataSource @Inject constructor(
    @ApplicationContext private val context: Context
)
