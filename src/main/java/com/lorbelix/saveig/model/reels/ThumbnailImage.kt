/*
 * Thumbnail reference holding a nullable uri string.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailImage(
    @SerializedName("uri")
    val uri: String?
)
