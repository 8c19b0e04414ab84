package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import ma.JsonName

@Keep
data class EdgeWebFeedTimeline(
    @JsonName("edges")
    val edges: List<Edge>,
    @JsonName("page_info")
    val pageInfo: PageInfoX
)
