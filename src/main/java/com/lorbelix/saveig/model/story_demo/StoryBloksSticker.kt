/*
 * Holds a nested BloksSticker plus its x, y, width, height, rotation and z values, decoded by
 * Gson.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every placement value is a Double except z, which is decoded as an Int.
 */
@Keep
data class StoryBloksSticker(
    @SerializedName("bloks_sticker")
    val bloksSticker: BloksSticker,
    @SerializedName("height")
    val height: Double,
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
