/*
 * Caption text of one post, read from the JSON key text.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeX(
    @SerializedName("text") val text: String
)
