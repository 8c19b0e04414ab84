/*
 * Mirrors the JSON nesting by wrapping one Node under the key node.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Edge(
    @SerializedName("node")
    val node: Node
)
