/*
 * One story item: pk and string id, mediaType, image renditions from feed_demo's ImageVersions2X,
 * optional video renditions and duration, original size, taken-at time, and optional stickers,
 * sharing friction and likes config.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.feed_demo.ImageVersions2X
import com.lorbelix.saveig.model.feed_demo.VideoVersion

/**
 * Only the ids, mediaType, imageVersions2, the sizes and takenAt are non-null. Both sticker lists,
 * the videos and the two info objects are nullable. VideoVersion is feed_demo's, shared with the
 * feed models.
 */
@Keep
data class Item(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("image_versions2")
    val imageVersions2: ImageVersions2X,
    @SerializedName("video_versions")
    val videoVersions: List<VideoVersion>?,
    @SerializedName("video_duration")
    val videoDuration: Double?,
    @SerializedName("original_width")
    val originalWidth: Int,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("taken_at")
    val takenAt: Long,
    @SerializedName("story_bloks_stickers")
    val storyBloksStickers: List<StoryBloksSticker>?,
    @SerializedName("story_music_stickers")
    val storyMusicStickers: List<StoryMusicSticker>?,
    @SerializedName("sharing_friction_info")
    val sharingFrictionInfo: SharingFrictionInfo?,
    @SerializedName("story_likes_config")
    val storyLikesConfig: StoryLikesConfig?
)
