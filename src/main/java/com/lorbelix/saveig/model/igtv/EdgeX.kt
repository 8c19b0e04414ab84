package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import la.JsonName

/**
 * Wraps a NodeX, unlike Edge, which wraps a Node.
 */
@Keep
data class EdgeX(
    @JsonName("node")
    val node: NodeX
)
