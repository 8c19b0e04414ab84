/*
 * Top-level Gson model pairing a "data" payload with a "status" string.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HighLight(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
)
