/*
 * Nullable list of Tray entries read from reels_media.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReelsMedia(
    @SerializedName("reels_media")
    val reelsMedia: List<Tray>?
)
