package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wraps a NodeX, unlike Edge, which wraps a Node.
 */
@Keep
data class EdgeX(
    @JsonName("node")
    val node: NodeX
)
