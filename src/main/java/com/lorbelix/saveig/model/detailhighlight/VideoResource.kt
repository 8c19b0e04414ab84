/*
 * Reads the same three JSON keys as DisplayResource in this package, but Gson treats it as a
 * separate type.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep


data class VideoResource(
    @SerializedName("config_height")
    val configHeight: Int,
    @SerializedName("config_width")
    val configWidth: Int,
    @SerializedName("src")
    val src: String
)
