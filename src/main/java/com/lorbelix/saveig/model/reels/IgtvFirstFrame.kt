/*
 * Same shape as FirstFrame: an image URL with width and height, read by Gson.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IgtvFirstFrame(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
