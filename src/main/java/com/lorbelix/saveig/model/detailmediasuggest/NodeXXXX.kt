package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only videoUrl and videoDuration are nullable; isVideo and displayResources are never declared
 * null.
 */
@Keep

data class NodeXXXX(
    @c_2("display_resources")
    val displayResources: List<DisplayResourceX>,
    @c_2("id")
    val id: String,
    @c_2("is_video")
    val isVideo: Boolean,
    @c_2("video_url")
    val videoUrl: String?,
    @c_2("video_duration")
    val videoDuration: Double?
)
