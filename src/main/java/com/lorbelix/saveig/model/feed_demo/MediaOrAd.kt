/*
 * A post in a feed page: image renditions, optional carousel slides with their count, optional
 * video, the author, the caption, the original size, the taken_at time and the like count.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * carouselMedia, videoVersions, videoDuration, user and caption are nullable and need checks.
 * imageVersions2 and the numeric fields are non-null. feed_user_demo's Item is this same class.
 */
@Keep
data class MediaOrAd(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2X,
    @SerializedName("carousel_media")
    val carouselMedia: List<CarouselMedia>?,
    @SerializedName("carousel_media_count")
    val carouselMediaCount: Int,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?,
    @SerializedName("video_duration")
    val videoDuration: Double?,
    @SerializedName("user")
    val user: UserXX?,
    @SerializedName("caption")
    val caption: Caption?,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("taken_at")
    val takenAt: Long,
    @SerializedName("like_count")
    val likeCount: Int
)
