/*
 * A hashtag's media list, given as edges, along with its page_info paging data.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeHashtagToMedia(
    @SerializedName("edges") val edges: List<Edge>,
    @SerializedName("page_info") val pageInfo: PageInfo
)
