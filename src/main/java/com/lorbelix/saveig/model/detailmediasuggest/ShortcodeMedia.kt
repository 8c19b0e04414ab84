/*
 * Carries one media item read by Gson: image renditions, optional children, and video fields left
 * null when their keys are absent.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShortcodeMedia(
    @SerializedName("display_resources")
    val displayResources: List<DisplayResource>,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("edge_sidecar_to_children")
    val edgeSidecarToChildren: EdgeSidecarToChildren?,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("video_duration")
    val videoDuration: Double?
)
