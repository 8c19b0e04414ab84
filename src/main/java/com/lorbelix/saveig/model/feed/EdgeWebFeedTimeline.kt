/*
 * Maps a JSON object with an edges list and page_info block for Gson.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeWebFeedTimeline(
    @SerializedName("edges")
    val edges: List<Edge>,
    @SerializedName("page_info")
    val pageInfo: PageInfoX
)
