/*
 * Holds one carousel item that Gson builds from the JSON keys named in @SerializedName. The video
 * duration and video versions are nullable, so an item without video data still parses.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarouselMediaX(
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2XX,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("pk")
    val pk: String,
    @SerializedName("video_duration")
    val videoDuration: Double?,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?
)
