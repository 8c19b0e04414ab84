/*
 * Forwards the signed-in user's storage to UserDao.
 */
package com.lorbelix.saveig.database.repository

import androidx.lifecycle.LiveData
import com.lorbelix.saveig.database.UserDao
import com.lorbelix.saveig.model.user.UserX

/** The signed-in user: stored at sign-in, removed at logout. */
class UserRepository(private val userDao: UserDao) {

    /**
     * Goes through replace, so it first clears any earlier user.
     */
    suspend fun insert(user: UserX) {
        userDao.replace(user)
    }

    suspend fun update(user: UserX) {
        userDao.update(user)
    }

    /**
     * Null until a user is stored, and again after delete.
     */
    fun getUser(): LiveData<UserX?> = userDao.getUser()

    suspend fun delete() {
        userDao.deleteAll()
    }
}
