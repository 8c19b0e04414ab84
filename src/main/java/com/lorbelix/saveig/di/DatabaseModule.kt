package com.lorbelix.saveig.di

import android.app.Application
import android.content.Context
import com.lorbelix.saveig.database.StoryDao
import com.lorbelix.saveig.database.UserDataRoomDB
import com.lorbelix.saveig.database.repository.StoryRepository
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

    @Provides
    @Singleton
    fun provideStoryDao(database: UserDataRoomDB): StoryDao = database.storyDao()

    @Provides
    @Singleton
    fun provideStoryRepository(storyDao: StoryDao): StoryRepository = StoryRepository(storyDao)
}
