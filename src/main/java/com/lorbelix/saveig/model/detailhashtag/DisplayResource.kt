/*
 * One entry of ShortcodeMedia's display_resources list: configured height and width plus a src
 * string.
 */
package com.lorbelix.saveig.model.detailhashtag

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
