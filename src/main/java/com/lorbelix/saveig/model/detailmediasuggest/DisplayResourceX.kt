/*
 * Same fields as DisplayResource here; NodeXXXX holds a list of these, so each child node carries
 * its own sized sources.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class DisplayResourceX(
    @SerializedName("config_height")
    val configHeight: Int,
    @SerializedName("config_width")
    val configWidth: Int,
    @SerializedName("src")
    val src: String
)
