/*
 * One post in a user's timeline: display URL and dimensions, caption and child edges, string id,
 * shortcode, video flag and URL, taken-at timestamp, thumbnails and __typename.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * edgeMediaToCaption, edgeSidecarToChildren, thumbnailResources and videoUrl are nullable. id is a
 * String here, not the Long pk that the other post models carry.
 */
@Keep
data class Node(
    @SerializedName("dimensions")
    val dimensions: Dimensions,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption?,
    @SerializedName("edge_sidecar_to_children")
    val edgeSidecarToChildren: EdgeSidecarToChildren?,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("shortcode")
    val shortcode: String,
    @SerializedName("taken_at_timestamp")
    val takenAtTimestamp: Long,
    @SerializedName("thumbnail_resources")
    val thumbnailResources: List<ThumbnailResource>?,
    @SerializedName("__typename")
    val typename: String,
    @SerializedName("video_url")
    val videoUrl: String?
)
