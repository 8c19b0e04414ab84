/*
 * Holds a layout's nullable list of media wrappers, which Gson reads from "medias".
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LayoutContentX(
    @SerializedName("medias")
    val medias: List<MediaXX>?
)
