/*
 * Gson holder binding the JSON text key to a string.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeX(
    @SerializedName("text")
    val text: String
)
