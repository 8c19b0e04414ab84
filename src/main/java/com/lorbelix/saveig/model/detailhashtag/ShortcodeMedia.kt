/*
 * Holds a post's main media: its renditions, id, video flag, optional video fields and any sidecar
 * children.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShortcodeMedia(
    @SerializedName("display_resources")
    val displayResources: List<DisplayResource>,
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
