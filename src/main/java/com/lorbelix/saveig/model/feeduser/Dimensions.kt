package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import ma.SerializedName

/**
 * Pixel size built from the "height" and "width" keys; both are required integers.
 */
@Keep
data class Dimensions(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
)
