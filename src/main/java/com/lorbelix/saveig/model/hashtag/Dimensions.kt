/*
 * Pixel height and width of a media item, read from their JSON keys.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dimensions(
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int
)
