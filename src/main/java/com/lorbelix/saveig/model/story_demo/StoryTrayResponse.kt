package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Body of the REST reels tray (ApiService.getStoryFollower).
@Keep
data class StoryTrayResponse(
    @SerializedName("tray")
    val tray: List<Tray>
)
