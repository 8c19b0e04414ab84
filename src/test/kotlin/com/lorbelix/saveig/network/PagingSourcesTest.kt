package com.lorbelix.saveig.network

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.model.feed_demo.FeedItem
import com.lorbelix.saveig.model.story_demo.Tray
import com.lorbelix.saveig.network.datasource.FeedPagingSource_Factory
import com.lorbelix.saveig.network.datasource.FeedUserPagingSource_Factory
import com.lorbelix.saveig.network.datasource.LoadMediaSuggestDataSource_Factory
import com.lorbelix.saveig.network.datasource.StoryPagingSource_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
            val page = load(params).let { it as? LoadResult.Page ?: throw AssertionError((it as LoadResult.Error).throwable) }
            pages += page.data
            key = page.nextKey
        } while (key != null)
        pages
    }

    private fun PagingSource<String, *>.firstLoadError(): Throwable =
        (runBlocking { load(PagingSource.LoadParams.Refresh(null, 20, false)) } as LoadResult.Error).throwable

    @Test
    fun feedPagesThroughTheTimelineOfFollowedAccountsAndFailsOffline() {
        val pages = FeedPagingSource_Factory.newInstance(standIn.apiService).pages()
        assertEquals(listOf(3, 3, 2), pages.map { it.size })
        val posts = pages.flatten().map { (it as FeedItem).mediaOrAd!! }
        assertEquals(listOf(101L, 102, 103, 104, 105, 106, 109, 111), posts.map { it.pk })
        val carousel = posts[1]
        assertEquals(8, carousel.mediaType)
        assertEquals(listOf(1, 1, 2), carousel.carouselMedia!!.map { it.mediaType })
        assertEquals("${StandIn.base}media/v1.mp4", carousel.carouselMedia!![2].videoVersions!!.first().url)
        assertEquals("oscar.bakes", carousel.user!!.username)
        assertEquals("Market day #bread", carousel.caption!!.text)

        standIn.offline()
        assertTrue(FeedPagingSource_Factory.newInstance(standIn.apiService).firstLoadError() is NoConnectivityException)
    }

    @Test
    fun profilePostsPageToTheEndAndAnUnknownUserIsAnError() {
        val pages = FeedUserPagingSource_Factory.newInstance(standIn.apiService, "oscar.bakes").pages()
        assertEquals(listOf(listOf(101L, 102), listOf(111L)), pages.map { page -> page.map { it.pk } })
        assertEquals(3.0, pages[1][0].videoDuration!!, 0.0)

        FeedUserPagingSource_Factory.newInstance(standIn.apiService, "nobody.here").firstLoadError()
    }

    @Test
    fun storyTrayListsFollowedUsersNewestFirstAndFailsOffline() {
        val source = StoryPagingSource_Factory.newInstance(standIn.apiService, standIn.connectivityManager)
        val pages = source.pages()
        assertEquals(1, pages.size)
        val trays = pages[0].map { it as Tray }
        assertEquals(listOf("mira.draws", "oscar.bakes", "ben.trails"), trays.map { it.user.username })
        assertEquals(listOf(201L, 202), trays[1].items!!.map { it.pk })
        assertEquals(1700010200L, trays[1].latestReelMedia)

        standIn.offline()
        source.firstLoadError()
    }

    @Test
    fun suggestionsAreUnfollowedPublicPostsMostLikedFirstToTheEnd() {
        val pages = LoadMediaSuggestDataSource_Factory.newInstance(standIn.apiService).pages()
        assertEquals(listOf(listOf("107", "108"), listOf("110")), pages.map { page -> page.map { it.pk } })
        assertEquals("ada.paints", pages[0][0].user.username)
        assertNull(pages[0][0].carouselMedia)
    }
}
