/*
 * Builds the app database through DatabaseModule and checks that starring the same user twice
 * leaves one favourite row.
 */
package com.lorbelix.saveig.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.Favorite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        // observeForever because there is no lifecycle owner here; observing is what starts Room's
        // query.
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // Room runs the query on a background executor and posts the result to the main looper, so
        // the loop idles the looper until a value arrives or 5 s pass.
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        // Throws NoSuchElementException, failing the test, when no value arrived in time.
        return values.first()
    }

    @Test
    fun aUserStarredTwiceIsOneFavourite() = runBlocking {
        val repository = DatabaseModule.provideFavoriteRepository(database)
        // The same pk both times; getting back a single pk shows the second insert added no row.
        repeat(2) { repository.insert(Favorite(pk = 1, userName = "a", fullName = "A", profileUrl = "u", isPrivate = false)) }
        assertEquals(listOf(1L), repository.getAll().read().map { it.pk })
    }
}
