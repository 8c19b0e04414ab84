/*
 * Shows a profile, first from the OpenProfile held by the view model and then from the fully
 * loaded user. One three-column grid is shared by four tabs, and selecting a tab swaps in that
 * tab's adapter. Posts and reels stream in as paged data, while stories and highlights arrive as
 * whole lists wrapped into PagingData. Tapping a tile opens the matching preview, built with the
 * toMediaDownload and toMediaCommon mappers. The state line is recomputed from the network state,
 * the user and the posts' load state whenever any of them changes.
 */
package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.model.feed_user_demo.Item
import com.lorbelix.saveig.model.hightlight.NodeX
import com.lorbelix.saveig.model.story_demo.Item as StoryItem
import com.lorbelix.saveig.view.activity.base.toMediaCommon
import com.lorbelix.saveig.view.activity.base.toMediaDownload
import com.lorbelix.saveig.view.adapter.ProfileGridAdapter
import com.lorbelix.saveig.viewmodel.ProfileUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** A user's profile: header, follow and favourite, and grids of posts, reels, stories and highlights that open their previews. */
@AndroidEntryPoint(AppCompatActivity::class)
class ProfileUserActivity : Hilt_ProfileUserActivity() {
    private val profileUserViewModel: ProfileUserViewModel by viewModels()

    /**
     * Tiles show the URL of the first image candidate, or null when there is none. A tap opens one
     * post with all its files.
     */
    private val postsAdapter = ProfileGridAdapter<Item>({ it.imageVersions2.candidates.firstOrNull()?.url }) {
        startActivity(PreviewFeedActivity.newInstance(this, it.toMediaDownload(), it.toMediaCommon()))
    }
    /**
     * The type is written out because the click lambda reads reelsAdapter inside its own
     * initializer, which Kotlin cannot infer.
     */
    private val reelsAdapter: ProfileGridAdapter<Item> = ProfileGridAdapter({ it.imageVersions2.candidates.firstOrNull()?.url }) {
        // Only the reels already loaded into the adapter are passed, so the preview can swipe
        // through them. The position is the tapped reel's index in that list.
        val reels = reelsAdapter.snapshot().items
        startActivity(PreviewReelsActivity.newInstance(this, reels.map { it.toMediaDownload() }, reels.flatMap { it.toMediaCommon() }, reels.indexOf(it)))
    }
    private val storiesAdapter = ProfileGridAdapter<StoryItem>({ it.imageVersions2.candidates.firstOrNull()?.url }) {
        // Uses the view model's current story list, or an empty list if none has arrived. Every
        // story is mapped with the profile owner as its user.
        val stories = profileUserViewModel.stories.value.orEmpty()
        val owner = profileUserViewModel.openProfile
        startActivity(PreviewStoryActivity.newInstance(this, stories.map { it.toMediaDownload(owner) }, stories.map { it.toMediaCommon() }, stories.indexOf(it)))
    }
    private val highLightAdapter = ProfileGridAdapter<NodeX>({ it.coverMedia.croppedImageVersion?.url }, { it.title }) {
        // A highlight opens its own screen with the profile, the highlight's id and its title.
        startActivity(HighLightActivity.newInstance(this, profileUserViewModel.openProfile, it.id, it.title))
    }

    /**
     * Set from the posts' refresh load state. showState uses it to tell a private account apart
     * from an empty one.
     */
    private var postsFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_user)
        // The header is filled at once from the data passed in, then redrawn when the full user
        // loads.
        val profile = profileUserViewModel.openProfile
        showHeader(profile.userName, profile.fullName, profile.urlAvatar)
        view<View>(R.id.btnBack).setOnClickListener { finish() }
        view<Button>(R.id.btnFollow).setOnClickListener { profileUserViewModel.follow() }
        view<Button>(R.id.btnFavorite).setOnClickListener { profileUserViewModel.favorite() }

        val rclMedia = view<RecyclerView>(R.id.rclMedia)
        rclMedia.layoutManager = GridLayoutManager(this, 3)
        val tabs = listOf(
            R.string.profile_posts to postsAdapter, R.string.profile_reels to reelsAdapter,
            R.string.profile_stories to storiesAdapter, R.string.profile_highlights to highLightAdapter
        )
        val tabLayout = view<TabLayout>(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The order of tabs matches the order in which tabs are added below, so the tab
                // position picks the adapter.
                rclMedia.adapter = tabs[tab.position].second
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is attached before the tabs are added. That way the tab selected while
        // adding (stories at index 2, or posts at 0) also sets the grid's adapter. No other tab is
        // selected when the tabs are added.
        val showStories = intent.getBooleanExtra(KEY_SHOW_STORIES, false)
        tabs.forEachIndexed { index, (title, _) -> tabLayout.addTab(tabLayout.newTab().setText(title), index == if (showStories) 2 else 0) }

        listenLiveData()
    }

    private fun listenLiveData() {
        with(profileUserViewModel) {
            // A null user is skipped. Missing follower and following counts show as 0.
            user.observe(this@ProfileUserActivity) { user ->
                user ?: return@observe
                showHeader(user.username, user.fullName.orEmpty(), user.profilePicUrl)
                view<TextView>(R.id.txtFollowers).text = getString(R.string.profile_followers, user.followerCount ?: 0)
                view<TextView>(R.id.txtFollowing).text = getString(R.string.profile_following, user.followingCount ?: 0)
                showState()
            }
            networkState.observe(this@ProfileUserActivity) { showState() }
            // Following takes priority over a pending request. When neither is true, the plain
            // follow label shows.
            friendship.observe(this@ProfileUserActivity) {
                view<Button>(R.id.btnFollow).setText(
                    when {
                        it.following == true -> R.string.unfollow
                        it.outgoingRequest == true -> R.string.follow_requested
                        else -> R.string.follow
                    }
                )
            }
            isFavorite.observe(this@ProfileUserActivity) {
                view<Button>(R.id.btnFavorite).setText(if (it) R.string.remove_favorite else R.string.add_favorite)
            }
            // Each whole list becomes a single static PagingData, submitted against the activity's
            // lifecycle.
            stories.observe(this@ProfileUserActivity) { storiesAdapter.submitData(lifecycle, PagingData.from(it)) }
            highLight.observe(this@ProfileUserActivity) { highLightAdapter.submitData(lifecycle, PagingData.from(it)) }
        }
        // collectLatest cancels the submission of an older PagingData when a newer one arrives, so
        // only the newest is shown.
        lifecycleScope.launch { profileUserViewModel.posts.collectLatest(postsAdapter::submitData) }
        lifecycleScope.launch { profileUserViewModel.reels.collectLatest(reelsAdapter::submitData) }
        lifecycleScope.launch {
            // Every load state change recomputes postsFailed. Only a failed refresh counts, not a
            // failed append.
            postsAdapter.loadStateFlow.collect {
                postsFailed = it.refresh is LoadState.Error
                showState()
            }
        }
    }

    private fun showHeader(userName: String, fullName: String, urlAvatar: String) {
        view<TextView>(R.id.txtUserName).text = userName
        view<TextView>(R.id.txtFullName).text = fullName
        Glide.with(this).load(urlAvatar).into(view<ImageView>(R.id.imgAvatar))
    }

    /** An unknown user (or a failed header) shows why; a private account that can't be seen says so. */
    private fun showState() {
        // The loaded user's privacy flag is preferred, falling back to the OpenProfile's. A failed
        // network state always wins. Otherwise, for example, a posts refresh that ends in Error on
        // a private account shows profile_private. Any other combination hides the line.
        val state = profileUserViewModel.networkState.value
        val isPrivate = profileUserViewModel.user.value?.isPrivate ?: profileUserViewModel.openProfile.isPrivate
        val text = when {
            state?.status == NetworkState.FAILED -> getString(R.string.profile_failed, state.message)
            postsFailed && isPrivate -> getString(R.string.profile_private)
            else -> null
        }
        view<TextView>(R.id.txtState).apply {
            this.text = text
            visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Throws when the id is not in the layout instead of returning null.
     */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    companion object {
        // Extra keys written by newInstance. Of these, only KEY_SHOW_STORIES is read in this
        // class, in onCreate.
        const val KEY_OPEN_PROFILE = "key_open_profile"
        const val KEY_IS_FOLLOWING = "key_is_following"
        const val KEY_SHOW_STORIES = "key_show_stories"

        /**
         * The one way in, for every caller: the profile to open; isFollowing when the caller knows the
         * user is followed (the following and story tabs); showStories to open on the user's stories
         * (the story tab).
         */
        fun newInstance(
            context: Context,
            openProfile: OpenProfile,
            isFollowing: Boolean = false,
            showStories: Boolean = false
        ): Intent = Intent(context, ProfileUserActivity::class.java)
            .putExtra(KEY_OPEN_PROFILE, openProfile)
            .putExtra(KEY_IS_FOLLOWING, isFollowing)
            .putExtra(KEY_SHOW_STORIES, showStories)
    }
}
