/*
 * Gson reads one child item here: its id, its list of sized display resources and an is_video
 * flag.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * videoUrl and videoDuration are nullable, so entries that lack those JSON keys still parse and
 * hold null there.
 */
@Keep

data class NodeXXXX(
    @SerializedName("display_resources")
    val displayResources: List<DisplayResourceX>,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("video_duration")
    val videoDuration: Double?
)
