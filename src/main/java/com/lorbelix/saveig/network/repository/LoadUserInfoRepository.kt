/*
 * Passes LoadUserInfoDataSource's user and load state through, with lookups by id or by user name.
 */
package com.lorbelix.saveig.network.repository

import com.lorbelix.saveig.network.datasource.LoadUserInfoDataSource
import javax.inject.Inject

class LoadUserInfoRepository @Inject constructor(
    private val loadUserInfoDataSource: LoadUserInfoDataSource
) {
    val user = loadUserInfoDataSource.user
    val networkState = loadUserInfoDataSource.networkState

    fun getUserInfo(userId: Long) = loadUserInfoDataSource.getUserInfo(userId)

    /**
     * The overload is chosen by argument type: a String looks up by name.
     */
    fun getUserInfo(userName: String) = loadUserInfoDataSource.getUserInfo(userName)
}
