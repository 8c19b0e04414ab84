/*
 * A reel's media: a numeric pk plus string id and code, mediaType, taken-at time, image and video
 * renditions, duration, original size, caption, author, like, comment and play counts, and clip,
 * comment-inform and creative metadata.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only imageVersions2, the ids, the sizes and the like and comment counts are non-null.
 * videoVersions, videoDuration, playCount, caption, user and the metadata objects may be null and
 * need checks before use.
 */
@Keep
data class Media(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("taken_at")
    val takenAt: Long,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?,
    @SerializedName("video_duration")
    val videoDuration: Double?,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("caption")
    val caption: Caption?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("play_count")
    val playCount: Long?,
    @SerializedName("clips_metadata")
    val clipsMetadata: ClipsMetadata?,
    @SerializedName("comment_inform_treatment")
    val commentInformTreatment: CommentInformTreatment?,
    @SerializedName("creative_config")
    val creativeConfig: CreativeConfig?
)
