/*
 * Exposes LoadHighLightUserDataSource's streams and calls unchanged; the highlight list and
 * highlight stories share one networkState.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadHighLightUserDataSource
import javax.inject.Inject

class LoadHighLightUserRepository @Inject constructor(
    private val loadHighLightUserDataSource: LoadHighLightUserDataSource
) {
    val highLight = loadHighLightUserDataSource.highLight
    val detailHighLight = loadHighLightUserDataSource.detailHighLight
    val networkState = loadHighLightUserDataSource.networkState

    /**
     * Results arrive through highLight; getDetailHighLight's arrive through detailHighLight.
     */
    fun getHighLight(userId: Long) = loadHighLightUserDataSource.getHighLight(userId)

    fun getDetailHighLight(highLightId: String) = loadHighLightUserDataSource.getDetailHighLight(highLightId)
}
