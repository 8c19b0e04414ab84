/*
 * A page of a user's reels: nullable edges, plus a PageInfoX reused from the feed models for
 * paging.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.feed.PageInfoX

@Keep
data class ClipsConnection(
    @SerializedName("edges")
    val edges: List<Edge>?,
    @SerializedName("page_info")
    val pageInfo: PageInfoX?
)
