/*
 * Gson maps a JSON object with count, status and a nested Data payload onto this class.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonHashTag(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
)
