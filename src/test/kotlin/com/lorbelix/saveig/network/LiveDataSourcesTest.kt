/*
 * Builds repositories over their data sources through the generated Hilt factories, using
 * StandIn's network objects, and checks what they publish in live data: results on success, and a
 * NetworkState failure for a blank query, an unknown id or a lost connection. Each test builds a
 * new StandIn in setUp, so it gets its own application, connectivity manager and freshly loaded
 * service data. Values are read with await, which runs the main looper until the live data holds a
 * matching value.
 */
package com.lorbelix.saveig.network

import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.network.datasource.LoadHighLightUserDataSource_Factory
import com.lorbelix.saveig.network.datasource.LoadUserInfoDataSource_Factory
import com.lorbelix.saveig.network.datasource.LoadUserSearchDataSource_Factory
import com.lorbelix.saveig.network.datasource.followingPage
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository_Factory
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository_Factory
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataSourcesTest {
    private lateinit var standIn: StandIn

    @Before
    fun setUp() {
        // Built here rather than at declaration, which still gives every test its own StandIn.
        standIn = StandIn()
    }

    @Test
    fun searchFindsHashtagsAndFailsOnAnEmptyQueryOrOffline(): Unit = with(standIn) {
        val repository = LoadUserSearchRepository_Factory.newInstance(
            LoadUserSearchDataSource_Factory.newInstance(apiClientIptv, compositeDisposable(), connectivityManager)
        )
        repository.searchUser("#art")
        // A query starting with # returns hashtags only; the users list stays empty.
        val tags = repository.userSearch.await { it!!.hashtags.isNotEmpty() }!!
        assertEquals(listOf("art"), tags.hashtags.map { it.hashTagX.name })
        assertTrue(tags.users.isEmpty())

        // A blank query fails without giving results.
        repository.searchUser(" ")
        repository.networkState.await { it == NetworkState.FAILED }
        repository.searchUser("osc")
        // After a failure the same repository can still load a normal query.
        repository.networkState.await { it == NetworkState.LOADED }
        offline()
        repository.searchUser("osc")
        // With no active network the same query that just loaded now fails.
        repository.networkState.await { it == NetworkState.FAILED }
    }

    @Test
    fun userInfoLoadsAnAccountAndReportsAnUnknownIdOrOffline(): Unit = with(standIn) {
        val repository = LoadUserInfoRepository_Factory.newInstance(
            LoadUserInfoDataSource_Factory.newInstance(apiService, compositeDisposable(), connectivityManager)
        )
        repository.getUserInfo(2)
        // User info is published as a nullable value, so the test waits for the first non-null
        // one.
        val user = repository.user.await { it != null }!!
        assertEquals("oscar.bakes", user.username)
        assertEquals(3, user.followerCount)
        assertEquals("${StandIn.base}media/u2.png", user.profilePicUrl)

        repository.getUserInfo(99)
        // An unknown id sets a failed state whose message is "Not Found".
        assertEquals("Not Found", repository.networkState.await { it.status == NetworkState.FAILED }.message)
        offline()
        repository.getUserInfo(2)
        // When offline, the failure message is the one NoConnectivityException carries.
        assertEquals(NoConnectivityException().message, repository.networkState.await { it.status == NetworkState.FAILED }.message)
    }

    @Test
    fun theHighlightsOfAnUnknownUserFail(): Unit = with(standIn) {
        val repository = LoadHighLightUserRepository_Factory.newInstance(
            LoadHighLightUserDataSource_Factory.newInstance(apiWebService, compositeDisposable(), connectivityManager)
        )
        // An unknown user id gives a failed highlights state rather than an empty result.
        repository.getHighLight(99)
        repository.networkState.await { it.status == NetworkState.FAILED }
    }

    /** The network half of LoadUserFollowingDataSource and UserFollowingRepository. */
    @Test
    fun followingFailsOffline(): Unit = with(standIn) {
        offline()
        // followingPage is a suspend call; runCatching captures what it throws so the exception's
        // type can be checked.
        assertTrue(runCatching { runBlocking { apiService.followingPage("") } }.exceptionOrNull() is NoConnectivityException)
    }
}
