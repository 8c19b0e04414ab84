/*
 * Holds one media entry that Gson parses from JSON. Each property is filled from the key named in
 * its SerializedName annotation, and the poster is parsed as a UserXXXXXXXXXXXXX.
 */
package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.hashtag.CarouselMediaX
import com.lorbelix.saveig.model.hashtag.ImageVersions2XXX

/**
 * Keep stops code shrinking from renaming or removing this class, whose properties Gson reads by
 * reflection. The caption, image versions and both carousel fields are declared nullable.
 */
@Keep
data class MediaXXX(
    @SerializedName("caption")
    val caption: CaptionXX?,
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2XXX?,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("taken_at")
    val takenAt: Int,
    @SerializedName("user")
    val user: UserXXXXXXXXXXXXX,
    @SerializedName("video_duration")
    val videoDuration: Double,
    @SerializedName("carousel_media")
    val carouselMedia: List<CarouselMediaX>?,
    @SerializedName("carousel_media_count")
    val carouselMediaCount: Int?,
)
