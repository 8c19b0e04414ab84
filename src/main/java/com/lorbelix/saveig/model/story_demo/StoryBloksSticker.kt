package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The placement fields x, y, width, height and rotation are Doubles; only z is an Int.
 */
@Keep
data class StoryBloksSticker(
    @c_2("bloks_sticker")
    val bloksSticker: BloksSticker,
    @c_2("height")
    val height: Double,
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
