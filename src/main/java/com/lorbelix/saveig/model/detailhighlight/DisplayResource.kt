/*
 * Gson maps config_height, config_width and src from JSON into one sized entry with its source
 * string.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class DisplayResource(
    @SerializedName("config_height")
    val configHeight: Int,
    @SerializedName("config_width")
    val configWidth: Int,
    @SerializedName("src")
    val src: String
)
