/*
 * Root for a user's stories. It reuses story_demo's Data, so it parses like
 * StoryMyUserDemoResponse.
 */
package com.lorbelix.saveig.model.story_user_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.story_demo.Data

@Keep
data class StoryUserResponse(
    @SerializedName("data")
    val data: Data?
)
