package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class Node(
    @c_2("dimensions")
    val dimensions: Dimensions,
    @c_2("display_url")
    val displayUrl: String,
    @c_2("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption,
    @c_2("id")
    val id: String,
    @c_2("is_video")
    val isVideo: Boolean,
    @c_2("shortcode")
    val shortcode: String,
    @c_2("taken_at_timestamp")
    val takenAtTimestamp: Int,
    @c_2("thumbnail_src")
    val thumbnailSrc: String,
    @c_2("__typename")
    val typename: String,
    @c_2("video_duration")
    val videoDuration: Double,
    @c_2("video_view_count")
    val videoViewCount: Int,
)
