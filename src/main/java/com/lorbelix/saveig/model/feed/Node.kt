package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only edgeSidecarToChildren and videoUrl are nullable; every other field is declared non-null.
 * videoUrl is typed nullable whatever isVideo says, so check it for null rather than relying on
 * isVideo alone.
 */
@Keep
data class Node(
    @JsonName("__typename")
    val typeName: String,
    @JsonName("dimensions")
    val dimensions: Dimensions,
    @JsonName("display_resources")
    val displayResources: List<DisplayResource>,
    @JsonName("display_url")
    val displayUrl: String,
    @JsonName("edge_media_preview_like")
    val edgeMediaPreviewLike: EdgeMediaPreviewLike,
    @JsonName("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption,
    @JsonName("edge_media_to_comment")
    val edgeMediaToComment: EdgeMediaToComment,
    @JsonName("edge_sidecar_to_children")
    val edgeSidecarToChildren: EdgeSidecarToChildren?,
    @JsonName("id")
    val id: String,
    @JsonName("is_video")
    val isVideo: Boolean,
    @JsonName("owner")
    val owner: OwnerX,
    @JsonName("shortcode")
    val shortcode: String,
    @JsonName("taken_at_timestamp")
    val takenAtTimestamp: Long,
    @JsonName("video_url")
    val videoUrl: String?
)
