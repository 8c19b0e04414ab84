package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The is_* flags are Ints rather than Booleans, unlike StoryLikesConfig.isEnabled, so read them by
 * comparing numbers. Placement fields match StoryBloksSticker.
 */
@Keep
data class StoryMusicSticker(
    @c_2("attribution")
    val attribution: String,
    @c_2("height")
    val height: Double,
    @c_2("is_fb_sticker")
    val isFbSticker: Int,
    @c_2("is_hidden")
    val isHidden: Int,
    @c_2("is_pinned")
    val isPinned: Int,
    @c_2("is_sticker")
    val isSticker: Int,
    @c_2("music_asset_info")
    val musicAssetInfo: MusicAssetInfo,
    @c_2("rotation")
    val rotation: Double,
    @c_2("width")
    val width: Double,
    @c_2("x")
    val x: Double,
    @c_2("y")
    val y: Double,
    @c_2("z")
    val z: Int
)
