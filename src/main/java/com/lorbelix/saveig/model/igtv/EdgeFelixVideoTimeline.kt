/*
 * Connection object with a list of Edge entries under "edges" and a PageInfo read from
 * "page_info".
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeFelixVideoTimeline(
    @SerializedName("edges")
    val edges: List<Edge>,
    @SerializedName("page_info")
    val pageInfo: PageInfo
)
