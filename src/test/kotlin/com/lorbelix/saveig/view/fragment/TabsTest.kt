package com.lorbelix.saveig.view.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.databinding.FragStoryBinding
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The story and following tabs and the user search against the media-service stand-in, hosted in an
 * activity of the app that opens nothing by itself.
 */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val standIn = StandIn()
    private val activity = Robolectric.buildActivity(
        PaymentActivity::class.java, PaymentActivity.newIntent(standIn.app, ShowPaymentFrom.MAIN_PREMIUM_LOGIN)
    ).setup().get()

    private fun <F : Fragment> host(fragment: F): F = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** The user names the tab's list shows, once it shows [count] rows of users. */
    private fun NewBaseFragment<FragStoryBinding>.userNames(count: Int): List<String> = standIn.waitFor {
        val rows = binding.rclStory
        (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.txtUserName)?.text?.toString() }
            .takeIf { it.size == count }
    }

    private fun NewBaseFragment<FragStoryBinding>.row(index: Int): View = binding.rclStory.getChildAt(index)!!

    @Test
    fun storyTabShowsTheFollowedUsersWithStoriesAndATapOpensTheProfile() {
        val tab = host(StoryFrag.newInstance())
        assertEquals(listOf("mira.draws", "oscar.bakes", "ben.trails"), tab.userNames(3))
        assertEquals(View.INVISIBLE, tab.binding.txtNoStory.visibility)

        // Row 0 is the ad.
        tab.row(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileUserActivity::class.java.name, started.component!!.className)
        assertEquals("mira.draws", (started.getSerializableExtra(ProfileUserActivity.KEY_OPEN_PROFILE) as OpenProfile).userName)
    }

    @Test
    fun followingTabListsTheFollowedUsersAndTheStarStoresAFavourite() {
        val tab = host(FollowingFrag.newInstance())
        assertEquals(listOf("oscar.bakes", "mira.draws", "tomas.rides", "ben.trails"), tab.userNames(4))

        tab.row(1).findViewById<View>(R.id.btnFavorite)!!.performClick()
        val favorites = DatabaseModule.provideFavoriteRepository(DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())).getAll()
        favorites.observeForever {}
        assertEquals(listOf("mira.draws"), standIn.waitFor { favorites.value?.takeIf { it.isNotEmpty() } }.map { it.userName })
        // The list reads the star from the favourites, so the row shows it.
        standIn.waitFor { tab.row(1).findViewById<View>(R.id.btnFavorite)!!.isSelected.takeIf { it } }
    }

    @Test
    fun searchFindsTheUsersOfANameAndNoneForAnUnknownOne() {
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        val names = mutableListOf<List<String>>()
        val states = mutableListOf<String?>()
        val found = viewModel.userSearch.apply { observeForever { names += it.orEmpty().map { u -> u.username } } }
        viewModel.networkUserSearch.observeForever { states += it }
        // The stored results become the search's users.
        fun search(text: String, expected: List<String>) {
            names.clear()
            states.clear()
            viewModel.searchUser(text)
            standIn.waitFor { states.lastOrNull()?.takeIf { it == NetworkState.LOADED } }
            standIn.waitFor { names.lastOrNull()?.takeIf { it == expected } }
        }
        search("osc", listOf("oscar.bakes", "oscar.films"))
        search("nobody", emptyList())
        search("mira", listOf("mira.draws"))

        viewModel.insertFavorite(Favorite(pk = 3, userName = "mira.draws", fullName = "Mira Draws", profileUrl = "", isPrivate = false))
        standIn.waitFor { found.value?.singleOrNull()?.takeIf { it.isFavorite } }
    }
}
