/*
 * Hilt module that opens the Room database once and builds one singleton repository per DAO from
 * it, so every injection site shares the same database and repository objects. StoryDao is bound
 * as its own singleton and then handed to StoryRepository. The other repositories take their DAO
 * straight from the database.
 */
package com.lorbelix.saveig.di

import android.app.Application
import android.content.Context
import com.lorbelix.saveig.database.StoryDao
import com.lorbelix.saveig.database.UserDataRoomDB
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.database.repository.FollowingRepository
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.StoryRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.database.repository.UserSearchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): UserDataRoomDB =
        UserDataRoomDB.getInstance(context as Application)

    /**
     * Binding the DAO lets other classes inject StoryDao directly and get the same instance
     * StoryRepository uses.
     */
    @Provides
    @Singleton
    fun provideStoryDao(database: UserDataRoomDB): StoryDao = database.storyDao()

    @Provides
    @Singleton
    fun provideStoryRepository(storyDao: StoryDao): StoryRepository = StoryRepository(storyDao)

    @Provides
    @Singleton
    fun provideUserRepository(database: UserDataRoomDB): UserRepository = UserRepository(database.userDao())

    @Provides
    @Singleton
    fun provideMediaDownloadRepository(database: UserDataRoomDB): MediaDownloadRepository =
        MediaDownloadRepository(database.mediaDownloadDao())

    @Provides
    @Singleton
    fun provideMediaCommonRepository(database: UserDataRoomDB): MediaCommonRepository =
        MediaCommonRepository(database.mediaCommonDao())

    @Provides
    @Singleton
    fun provideFollowingRepository(database: UserDataRoomDB): FollowingRepository =
        FollowingRepository(database.followingDao())

    @Provides
    @Singleton
    fun provideFavoriteRepository(database: UserDataRoomDB): FavoriteRepository =
        FavoriteRepository(database.favoriteDao())

    @Provides
    @Singleton
    fun provideUserSearchRepository(database: UserDataRoomDB): UserSearchRepository =
        UserSearchRepository(database.userSearchDao())
}
