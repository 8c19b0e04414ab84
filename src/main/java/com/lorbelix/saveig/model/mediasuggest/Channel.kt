/*
 * One channel of suggestions: nullable id, type and title, plus one MediaXXX post reused from the
 * hashtag models.
 */
package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.hashtag.MediaXXX

@Keep
data class Channel(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("media")
    val media: MediaXXX?,
    @SerializedName("title")
    val title: String?
)
