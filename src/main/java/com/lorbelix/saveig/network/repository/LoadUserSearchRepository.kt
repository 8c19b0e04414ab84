/*
 * Forwards top searches to LoadUserSearchDataSource and exposes its result and string-valued load
 * state unchanged, for callers above it.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadUserSearchDataSource
import javax.inject.Inject

class LoadUserSearchRepository @Inject constructor(
    private val loadUserSearchDataSource: LoadUserSearchDataSource
) {
    val userSearch = loadUserSearchDataSource.userSearch
    val networkState = loadUserSearchDataSource.networkState

    fun searchUser(query: String) = loadUserSearchDataSource.searchUser(query)
}
