/*
 * Loads the feed, a user's posts and the stories through their Paging 3 sources directly, without
 * a Pager. pages follows nextKey from a Refresh load through Append loads until the key is null
 * and collects each page's items; any error result fails the test with its throwable.
 * refreshesAtTheSecondPage checks that getRefreshKey, given a state anchored on the second page,
 * returns the key that loaded that page. Offline first loads must give error results.
 */
package com.lorbelix.saveig.network

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.model.feed_demo.FeedItem
import com.lorbelix.saveig.network.datasource.FeedPagingSource_Factory
import com.lorbelix.saveig.network.datasource.FeedUserPagingSource_Factory
import com.lorbelix.saveig.network.datasource.StoryPagingSource_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingSourcesTest {
    private lateinit var standIn: StandIn

    @Before
    fun setUp() {
        standIn = StandIn()
    }

    /** Every page, following nextKey from the first load until it is null. */
    private fun <T : Any> PagingSource<String, T>.pages(): List<List<T>> = runBlocking {
        val pages = mutableListOf<List<T>>()
        var key: String? = null
        do {
            val params: PagingSource.LoadParams<String> =
                key?.let { PagingSource.LoadParams.Append(it, 20, false) } ?: PagingSource.LoadParams.Refresh(null, 20, false)
            // An error result is rethrown as an AssertionError carrying the source's throwable, so
            // a failing page shows why.
            val page = load(params).let { it as? LoadResult.Page ?: throw AssertionError((it as LoadResult.Error).throwable) }
            pages += page.data
            // A null nextKey ends the loop, so a source that never returns null would loop
            // forever.
            key = page.nextKey
        } while (key != null)
        pages
    }

    private fun PagingSource<String, *>.firstLoadError(): Throwable =
        (runBlocking { load(PagingSource.LoadParams.Refresh(null, 20, false)) } as LoadResult.Error).throwable

    @Test
    fun feedPagesThroughTheTimelineOfFollowedAccounts() {
        val pages = FeedPagingSource_Factory.newInstance(standIn.apiService).pages()
        // The timeline arrives as three pages of 3, 3 and 2 items.
        assertEquals(listOf(3, 3, 2), pages.map { it.size })
        // Each feed item carries its media or ad, and the pks come in the order they were served.
        assertEquals(listOf(101L, 102, 103, 104, 105, 106, 109, 111), pages.flatten().map { (it as FeedItem).mediaOrAd!!.pk })
        FeedPagingSource_Factory.newInstance(standIn.apiService).refreshesAtTheSecondPage()
        FeedUserPagingSource_Factory.newInstance(standIn.apiService, "oscar.bakes").refreshesAtTheSecondPage()
    }

    /** A refresh while the list shows the second page starts at that page: the key that loaded it. */
    private fun <T : Any> PagingSource<String, T>.refreshesAtTheSecondPage() = runBlocking {
        val first = load(PagingSource.LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        val second = load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as LoadResult.Page
        // The anchor is first.data.size, the first item of the second page: with 3 items on the
        // first page, position 3; the refresh key must be first.nextKey, the key that loaded that
        // page.
        assertEquals(first.nextKey, getRefreshKey(PagingState(listOf(first, second), first.data.size, PagingConfig(20), 0)))
    }

    @Test
    fun anUnknownUsersPostsFailAndOfflineTheFeedAndStoriesFail() {
        // The cast to LoadResult.Error fails the test if an unknown user's first load succeeds.
        FeedUserPagingSource_Factory.newInstance(standIn.apiService, "nobody.here").firstLoadError()
        standIn.offline()
        assertTrue(FeedPagingSource_Factory.newInstance(standIn.apiService).firstLoadError() is NoConnectivityException)
        // Offline, the stories' first load must be an error too.
        StoryPagingSource_Factory.newInstance(standIn.apiService, standIn.connectivityManager).firstLoadError()
    }
}
