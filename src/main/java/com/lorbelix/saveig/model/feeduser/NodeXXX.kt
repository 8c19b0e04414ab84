/*
 * Describes one media entry: its display URL, id, type name and video flag; videoUrl is the only
 * nullable field, so code that reads it must handle null.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeXXX(
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("__typename")
    val typename: String,
    @SerializedName("video_url")
    val videoUrl: String?
)
