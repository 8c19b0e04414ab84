package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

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
