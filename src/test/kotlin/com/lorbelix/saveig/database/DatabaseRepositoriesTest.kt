package com.lorbelix.saveig.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagingSource
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.UserSearch
import com.lorbelix.saveig.model.user.UserX
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The database repositories as DatabaseModule (the app component's module) provides them. */
@RunWith(RobolectricTestRunner::class)
class DatabaseRepositoriesTest {
    private val database = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())

    /** The value the LiveData holds once Room has run its query. */
    private fun <T> LiveData<T>.read(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values.add(it) }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        return values.first()
    }

    private fun user(pk: Long) = UserX(1, 2, "Name $pk", false, pk, "https://pic/$pk", "user$pk")

    @Test
    fun signInStoresTheUserAndLogoutRemovesIt() = runBlocking {
        val repository = DatabaseModule.provideUserRepository(database)
        repository.insert(user(1))
        repository.insert(user(2))
        assertEquals(user(2), repository.getUser().read())
        repository.delete()
        assertNull(repository.getUser().read())
    }

    @Test
    fun downloadsAreCountedUntilFinishedThenListedNewestFirst() = runBlocking {
        val downloads = DatabaseModule.provideMediaDownloadRepository(database)
        val media = DatabaseModule.provideMediaCommonRepository(database)
        val files = listOf(MediaCommon(11, 10, "https://a", false, "", 0.0), MediaCommon(12, 10, "https://b", true, "https://v", 3.5))
        media.insert(files)
        assertEquals(files, media.getMediaCommon(10))
        downloads.insert(MediaDownload(idMedia = 10, urlThumb = "https://a", dateCreate = MediaDownloadRepository.DOWNLOADING))
        downloads.insert(MediaDownload(idMedia = 20, urlThumb = "https://c", dateCreate = MediaDownloadRepository.DOWNLOADING))
        assertEquals(2, downloads.countDownloading().read())
        assertEquals(emptyList<MediaDownload>(), downloads.getHistory().read())

        downloads.finishDownload(10, 1000)
        downloads.finishDownload(20, 2000)
        assertEquals(0, downloads.countDownloading().read())
        val history = downloads.getHistory().read()
        assertEquals(listOf(20L, 10L), history.map { it.idMedia })
        downloads.delete(history.first())
        assertEquals(listOf(10L), downloads.getHistory().read().map { it.idMedia })
    }

    @Test
    fun favoritesAreStoredOncePerUserNewestFirstAndRemoved() = runBlocking {
        val repository = DatabaseModule.provideFavoriteRepository(database)
        repository.insert(Favorite(pk = 1, userName = "a", fullName = "A", profileUrl = "u", isPrivate = false))
        repository.insert(Favorite(pk = 2, userName = "b", fullName = "B", profileUrl = "u", isPrivate = false))
        repository.insert(Favorite(pk = 1, userName = "a", fullName = "A", profileUrl = "u", isPrivate = false))
        assertEquals(listOf(1L, 2L), repository.getAll().read().map { it.pk })
        repository.delete(1)
        assertEquals(listOf(2L), repository.getAll().read().map { it.pk })
    }

    @Test
    fun followingIsPagedWithTheStarsOfTheFavorites() = runBlocking {
        val repository = DatabaseModule.provideFollowingRepository(database)
        val favorites = DatabaseModule.provideFavoriteRepository(database)
        repository.insertAll((1L..30L).map { Following(it, "user$it", "User $it", "https://pic/$it", false) })
        favorites.insert(Favorite(pk = 2, userName = "user2", fullName = "User 2", profileUrl = "https://pic/2", isPrivate = false))

        val page = repository.getPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
                as PagingSource.LoadResult.Page
        assertEquals(20, page.data.size)
        assertEquals(listOf(2L), page.data.filter { it.isFavorite }.map { it.id })
        assertEquals(20, page.nextKey)

        repository.deleteAll()
        val empty = repository.getPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
                as PagingSource.LoadResult.Page
        assertEquals(emptyList<Following>(), empty.data)
    }

    @Test
    fun searchResultsAreStoredWithTheirStarsAndCleared() = runBlocking {
        val repository = DatabaseModule.provideUserSearchRepository(database)
        DatabaseModule.provideFavoriteRepository(database)
            .insert(Favorite(pk = 7, userName = "b", fullName = "B", profileUrl = "u", isPrivate = false))
        repository.insertAll(listOf(UserSearch(5, "a", "A", "u", false), UserSearch(7, "b", "B", "u", false)))
        assertEquals(
            listOf(UserSearch(5, "a", "A", "u", false), UserSearch(7, "b", "B", "u", true)),
            repository.getUserSearch().read()
        )
        repository.deleteAll()
        assertEquals(emptyList<UserSearch>(), repository.getUserSearch().read())
    }
}
