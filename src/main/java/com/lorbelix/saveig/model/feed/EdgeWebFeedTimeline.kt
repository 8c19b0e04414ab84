package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class EdgeWebFeedTimeline(
    @JsonName("edges")
    val edges: List<Edge>,
    @JsonName("page_info")
    val pageInfo: PageInfoX
)
