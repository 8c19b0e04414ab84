/*
 * Holds one page of Edge items plus PageInfoX cursor data for fetching the next page; edges is
 * nullable.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeOwnerToTimelineMedia(
    @SerializedName("edges")
    val edges: List<Edge>?,
    @SerializedName("page_info")
    val pageInfo: PageInfoX
)
