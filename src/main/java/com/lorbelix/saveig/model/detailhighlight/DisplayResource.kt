package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Has the same fields as VideoResource, but the two types are not interchangeable.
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
