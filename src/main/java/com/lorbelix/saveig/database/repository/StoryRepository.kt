/*
 * Forwards story clears and batch inserts straight to the injected StoryDao, with no threading or
 * checks of its own.
 */
package com.lorbelix.saveig.database.repository

import com.lorbelix.saveig.database.StoryDao
import com.lorbelix.saveig.model.Story

import javax.inject.Inject

class StoryRepository @Inject constructor(
    private val storyDao: StoryDao
) {

    fun delete() {
        storyDao.delete()
    }

    fun insert(list: List<Story>) {
        storyDao.insert(list)

    }

}
