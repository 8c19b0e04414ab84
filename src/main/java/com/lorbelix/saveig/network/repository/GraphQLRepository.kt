/*
 * Keeps two observable values: each private MutableLiveData is exposed only as a read-only
 * LiveData, so only this class can post to it, with apiWebService held for network calls.
 */
package com.lorbelix.saveig.network.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbelix.saveig.network.retrofit.ApiWebService

class GraphQLRepository(
    private val apiWebService: ApiWebService,
) {
    private val _networkState: MutableLiveData<Any> = MutableLiveData()
    public val network: LiveData<Any>
        get() = _networkState

    private val _profilePageContent: MutableLiveData<Any> = MutableLiveData()
    public val profilePageContentData: LiveData<Any>
        get() = _profilePageContent
}
