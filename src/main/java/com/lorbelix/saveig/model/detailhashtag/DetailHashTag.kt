/*
 * Top-level Gson target: the response's data payload plus its status string.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailHashTag(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
)
