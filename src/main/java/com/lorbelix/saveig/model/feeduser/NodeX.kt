/*
 * Holds one caption string read from the JSON text key.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeX(
    @SerializedName("text")
    val text: String
)
