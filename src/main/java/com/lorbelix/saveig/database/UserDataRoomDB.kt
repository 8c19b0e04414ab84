package com.lorbelix.saveig.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorbelix.saveig.model.Story

@Database(entities = [Story::class], version = 1, exportSchema = false)
abstract class UserDataRoomDB : RoomDatabase() {
    abstract fun storyDao(): StoryDao

    companion object {
        @Volatile
        private var instance: UserDataRoomDB? = null

        fun getInstance(application: Application): UserDataRoomDB =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(application, UserDataRoomDB::class.java, "user_data.db")
                    .build().also { instance = it }
            }
    }
}
