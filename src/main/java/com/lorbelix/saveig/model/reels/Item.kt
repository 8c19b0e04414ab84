/*
 * Wraps a single "media" object, which Gson reads into Media.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Item(
    @SerializedName("media")
    val media: Media
)
