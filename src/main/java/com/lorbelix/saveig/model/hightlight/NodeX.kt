/*
 * Gson model for one entry: its string id, title and "cover_media" object.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeX(
    @SerializedName("cover_media")
    val coverMedia: CoverMedia,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
