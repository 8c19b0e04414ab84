/*
 * Gives callers the like-boost table of the shared Room database, fetched once per repository from
 * the application-scoped instance.
 */
package com.lorbelix.saveig.database.repository

import android.app.Application

import com.lorbelix.saveig.database.LikeBoostDao
import com.lorbelix.saveig.database.UserDataRoomDB
import com.lorbelix.saveig.model.LikeBoost

class LikeBoostRepository(application: Application) {

    private val likeBoostDao: LikeBoostDao = UserDataRoomDB.getInstance(application).mLikeBoostLike()

    /**
     * True when the DAO's count for idMedia is anything but zero.
     */
    fun checkExit(idMedia: String) =
        (likeBoostDao.checkExit(idMedia) != 0)

    fun insert(likeBoost: LikeBoost) {
        likeBoostDao.insert(likeBoost)
    }

}
