/*
 * Gson fills these two integers, height and width, from the JSON keys of the same names.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dimensions(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
)
