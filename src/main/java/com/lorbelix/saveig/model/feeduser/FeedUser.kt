/*
 * Top-level response that pairs the Data payload under the data key with a status string.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedUser(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("status")
    val status: String
)
