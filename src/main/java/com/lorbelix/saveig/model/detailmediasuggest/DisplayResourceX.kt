package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * This is the type NodeXXXX lists, matching DisplayResource field for field.
 */
@Keep

data class DisplayResourceX(
    @c_2("config_height")
    val configHeight: Int,
    @c_2("config_width")
    val configWidth: Int,
    @c_2("src")
    val src: String
)
