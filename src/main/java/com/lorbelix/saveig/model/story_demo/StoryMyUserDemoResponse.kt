/*
 * Root of the story reply. Trays lie at data.reelsMedia.reelsMedia.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryMyUserDemoResponse(
    @SerializedName("data")
    val data: Data?
)
