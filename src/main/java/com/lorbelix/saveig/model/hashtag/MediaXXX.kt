/*
 * Gson fills this immutable class with one post's JSON fields, matched by their snake_case names.
 * Caption, carousel items, video versions and duration are nullable and may be absent. Gson skips
 * Kotlin's null checks, so a missing non-null object field is still left null and a missing number
 * is left zero.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaXXX(
    @SerializedName("caption")
    val caption: Caption?,
    @SerializedName("carousel_media")
    val carouselMedia: List<CarouselMediaX>?,
    @SerializedName("carousel_media_count")
    val carouselMediaCount: Int,
    @SerializedName("device_timestamp")
    val deviceTimestamp: Long,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2XXX,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("next_max_id")
    val nextMaxId: String,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("pk")
    val pk: String,
    @SerializedName("taken_at")
    val takenAt: Long,
    @SerializedName("user")
    val user: UserXXXXXXXXXX,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?,
    @SerializedName("video_duration")
    val videoDuration: Double?
)
