package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class FirstFrame(
    @c_2("height")
    val height: Int,
    @c_2("url")
    val url: String,
    @c_2("width")
    val width: Int
)
