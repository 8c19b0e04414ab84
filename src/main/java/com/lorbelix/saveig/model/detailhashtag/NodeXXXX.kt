/*
 * One child item of a sidecar post, with its renditions, id, shortcode, video flag and typename.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * videoUrl and videoDuration are nullable, so they stay null when the JSON omits them; check
 * isVideo before using them.
 */
@Keep
data class NodeXXXX(
    @SerializedName("display_resources")
    val displayResources: List<DisplayResourceX>,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("shortcode")
    val shortcode: String,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("video_duration")
    val videoDuration: Double?,
    @SerializedName("__typename")
    val typename: String
)
