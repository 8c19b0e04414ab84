package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class EdgeX(
    @JsonName("node")
    val node: NodeX
)
