package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorbelix.saveig.bus.OpenProfile
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileUserActivity : Hilt_ProfileUserActivity() {
    companion object {
        const val KEY_OPEN_PROFILE = "key_open_profile"
        const val KEY_IS_FOLLOWING = "key_is_following"
        const val KEY_IS_STORY = "key_is_story"

        /** The one way in, for every caller: the profile to open, and where the tap came from. */
        fun newInstance(
            context: Context,
            openProfile: OpenProfile,
            isFollowing: Boolean = false,
            isStory: Boolean = false
        ): Intent = Intent(context, ProfileUserActivity::class.java)
            .putExtra(KEY_OPEN_PROFILE, openProfile)
            .putExtra(KEY_IS_FOLLOWING, isFollowing)
            .putExtra(KEY_IS_STORY, isStory)
    }
}
