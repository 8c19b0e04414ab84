/*
 * Gson data class for one media item in a JSON feed; each property is filled from the JSON key
 * named in its SerializedName annotation, not from the Kotlin property name.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these properties, which Gson finds by
 * reflection.
 */
@Keep
data class Node(
    @SerializedName("dimensions")
    val dimensions: Dimensions,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("shortcode")
    val shortcode: String,
    @SerializedName("taken_at_timestamp")
    val takenAtTimestamp: Int,
    @SerializedName("thumbnail_src")
    val thumbnailSrc: String,
    @SerializedName("__typename")
    val typename: String,
    @SerializedName("video_duration")
    val videoDuration: Double,
    @SerializedName("video_view_count")
    val videoViewCount: Int,
)
