/*
 * Holds attribution text and a nested MusicAssetInfo. It also carries the same x, y, z, width,
 * height and rotation fields as StoryBloksSticker, all decoded by Gson.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The four is_* fields are Int, not Boolean, so they keep the numeric JSON values and callers must
 * compare them as numbers.
 */
@Keep
data class StoryMusicSticker(
    @SerializedName("attribution")
    val attribution: String,
    @SerializedName("height")
    val height: Double,
    @SerializedName("is_fb_sticker")
    val isFbSticker: Int,
    @SerializedName("is_hidden")
    val isHidden: Int,
    @SerializedName("is_pinned")
    val isPinned: Int,
    @SerializedName("is_sticker")
    val isSticker: Int,
    @SerializedName("music_asset_info")
    val musicAssetInfo: MusicAssetInfo,
    @SerializedName("rotation")
    val rotation: Double,
    @SerializedName("width")
    val width: Double,
    @SerializedName("x")
    val x: Double,
    @SerializedName("y")
    val y: Double,
    @SerializedName("z")
    val z: Int
)
