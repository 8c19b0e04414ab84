/*
 * One slide of a carousel post, with its own pk, mediaType, image renditions, optional video
 * renditions and original size.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * videoVersions may be null, but videoDuration is a plain Double here, unlike the nullable one in
 * MediaOrAd.
 */
@Keep
data class CarouselMedia(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?,
    @SerializedName("video_duration")
    val videoDuration: Double,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("original_height")
    val originalHeight: Int
)
