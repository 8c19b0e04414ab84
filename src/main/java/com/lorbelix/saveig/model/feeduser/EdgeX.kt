/*
 * Wraps a single NodeX read from the JSON node key, matching the edges/node nesting.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeX(
    @SerializedName("node")
    val node: NodeX
)
