/*
 * Gson response: a status string plus data, null when the key is missing.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feed(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("status")
    val status: String
)
