/*
 * Gson fills this height and width pair from the matching JSON keys.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class intact through code shrinking, because Gson builds it by reflection.
 */
@Keep

data class Dimensions(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
)
