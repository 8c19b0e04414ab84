package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import ma.c_2

@Keep
data class FirstFrame(
    @c_2("height")
    val height: Int,
    @c_2("url")
    val url: String,
    @c_2("width")
    val width: Int
)
