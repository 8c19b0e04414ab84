/*
 * Gson builds this immutable media node from feed JSON, filling each property from the key named
 * in its annotation.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * videoUrl is the only nullable property, so a node can carry no video link; Keep preserves the
 * class for Gson's reflection.
 */
@Keep
data class NodeXXX(
    @SerializedName("dimensions")
    val dimensions: DimensionsX,
    @SerializedName("display_resources")
    val displayResources: List<DisplayResourceX>,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("video_view_count")
    val videoViewCount: Int
)
