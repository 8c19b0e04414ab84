package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import ma.JsonName

@Keep
data class EdgeX(
    @JsonName("node")
    val node: NodeX
)
