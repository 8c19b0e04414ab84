package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import la.JsonName

/**
 * pageInfo describes the whole timeline, not each edge, and sits beside the edges list.
 */
@Keep
data class EdgeFelixVideoTimeline(
    @JsonName("edges")
    val edges: List<Edge>,
    @JsonName("page_info")
    val pageInfo: PageInfo
)
