/*
 * Wraps a single NodeXXX media entry read from the JSON node key.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeXXX(
    @SerializedName("node")
    val node: NodeXXX
)
