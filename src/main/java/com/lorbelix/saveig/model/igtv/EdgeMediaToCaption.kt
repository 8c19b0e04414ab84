package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import la.JsonName

/**
 * Caption edges use EdgeX, a different type from Edge, so captions hold NodeX instead of Node.
 */
@Keep
data class EdgeMediaToCaption(
    @JsonName("edges")
    val edges: List<EdgeX>
)
