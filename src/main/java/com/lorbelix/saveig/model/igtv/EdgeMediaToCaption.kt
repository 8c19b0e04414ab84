package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Caption edges use EdgeX, a different type from Edge, so captions hold NodeX instead of Node.
 */
@Keep
data class EdgeMediaToCaption(
    @JsonName("edges")
    val edges: List<EdgeX>
)
