package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import ma.JsonName

@Keep
data class EdgeXXX(
    @JsonName("node")
    val node: NodeXXX
)
