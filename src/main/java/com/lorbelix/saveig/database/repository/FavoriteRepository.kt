/*
 * Passes favourite reads and writes straight to FavoriteDao, with no caching or mapping.
 */
package com.lorbelix.saveig.database.repository

import androidx.lifecycle.LiveData
import com.lorbelix.saveig.database.FavoriteDao
import com.lorbelix.saveig.model.Favorite

class FavoriteRepository(private val favoriteDao: FavoriteDao) {

    suspend fun insert(favorite: Favorite) {
        favoriteDao.insert(favorite)
    }

    /** Newest first. */
    fun getAll(): LiveData<List<Favorite>> = favoriteDao.getAll()

    /**
     * pk matches the id of a following or search row; if there is no match, nothing changes.
     */
    suspend fun delete(pk: Long) {
        favoriteDao.delete(pk)
    }
}
