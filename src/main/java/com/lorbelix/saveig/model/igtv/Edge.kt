/*
 * Graph edge wrapping exactly one Node, read from the "node" key.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Edge(
    @SerializedName("node")
    val node: Node
)
