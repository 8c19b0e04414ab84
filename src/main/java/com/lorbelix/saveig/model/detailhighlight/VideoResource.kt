package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The fields match DisplayResource, yet Kotlin treats the two as distinct types.
 */
@Keep


data class VideoResource(
    @c_2("config_height")
    val configHeight: Int,
    @c_2("config_width")
    val configWidth: Int,
    @c_2("src")
    val src: String
)
