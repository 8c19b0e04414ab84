package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * ufiType stays a raw Int code beside the Boolean enabled flag.
 */
@Keep
data class StoryLikesConfig(
    @c_2("is_enabled")
    val isEnabled: Boolean,
    @c_2("ufi_type")
    val ufiType: Int
)
