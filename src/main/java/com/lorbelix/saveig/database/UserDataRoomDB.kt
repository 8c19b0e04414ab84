/*
 * Declares the Room database of seven tables at schema version 1, with no schema file exported,
 * and its DAO accessors. getInstance hands out one database per Application object and builds it
 * on the first call for that object.
 */
package com.lorbelix.saveig.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.Story
import com.lorbelix.saveig.model.UserSearch
import com.lorbelix.saveig.model.user.UserX

@Database(
    entities = [
        Story::class, UserX::class, MediaDownload::class, MediaCommon::class,
        Following::class, Favorite::class, UserSearch::class
    ],
    version = 1,
    exportSchema = false
)
abstract class UserDataRoomDB : RoomDatabase() {
    abstract fun storyDao(): StoryDao
    abstract fun userDao(): UserDao
    abstract fun mediaDownloadDao(): MediaDownloadDao
    abstract fun mediaCommonDao(): MediaCommonDao
    abstract fun followingDao(): FollowingDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun userSearchDao(): UserSearchDao

    companion object {
        private var instance: Pair<Application, UserDataRoomDB>? = null

        /** One database per application (a test host starts a new application for each test). */
        fun getInstance(application: Application): UserDataRoomDB = synchronized(this) {
            // The companion's lock stops two threads from building two databases at once. Example:
            // the same application asked twice gets the stored database. A new application fails
            // the identity check, so a fresh database on user_data.db is built and replaces the
            // stored pair.
            instance?.takeIf { it.first === application }?.second
                ?: Room.databaseBuilder(application, UserDataRoomDB::class.java, "user_data.db")
                    .build().also { instance = application to it }
        }
    }
}
