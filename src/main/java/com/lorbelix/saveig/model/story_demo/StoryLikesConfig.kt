/*
 * Holds a Boolean switch and an Int type code, decoded by Gson from snake_case keys.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryLikesConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("ufi_type")
    val ufiType: Int
)
