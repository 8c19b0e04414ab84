/*
 * Holds pixel height and width; Serializable lets Java serialization copy it, unlike Dimensions,
 * which has the same fields.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DimensionsX(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
):Serializable
