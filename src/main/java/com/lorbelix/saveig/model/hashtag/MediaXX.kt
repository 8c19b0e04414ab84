/*
 * Wraps one media object, which Gson reads from the "media" key.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaXX(
    @SerializedName("media")
    val media: MediaXXX
)
