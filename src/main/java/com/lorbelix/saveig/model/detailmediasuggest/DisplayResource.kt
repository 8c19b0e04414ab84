package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * DisplayResourceX in this package has identical fields, and NodeXXXX refers to that one.
 */
@Keep

data class DisplayResource(
    @c_2("config_height")
    val configHeight: Int,
    @c_2("config_width")
    val configWidth: Int,
    @c_2("src")
    val src: String
)
