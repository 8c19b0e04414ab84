/*
 * Holds one feed node as Gson decodes it, each field bound to its JSON key. Only
 * edgeSidecarToChildren and videoUrl are declared nullable; Gson does not enforce Kotlin non-null
 * types, so a missing key on another object field still arrives as null.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing is_video or taken_at_timestamp keys decode as false and zero instead.
 */
@Keep
data class Node(
    @SerializedName("__typename")
    val typeName: String,
    @SerializedName("dimensions")
    val dimensions: Dimensions,
    @SerializedName("display_resources")
    val displayResources: List<DisplayResource>,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("edge_media_preview_like")
    val edgeMediaPreviewLike: EdgeMediaPreviewLike,
    @SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption,
    @SerializedName("edge_media_to_comment")
    val edgeMediaToComment: EdgeMediaToComment,
    @SerializedName("edge_sidecar_to_children")
    val edgeSidecarToChildren: EdgeSidecarToChildren?,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("owner")
    val owner: OwnerX,
    @SerializedName("shortcode")
    val shortcode: String,
    @SerializedName("taken_at_timestamp")
    val takenAtTimestamp: Long,
    @SerializedName("video_url")
    val videoUrl: String?
)
