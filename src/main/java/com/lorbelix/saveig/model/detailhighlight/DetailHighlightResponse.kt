/*
 * JSON root. Trays sit at data.reelsMediaConnection.edges[].node, and every level is nullable.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailHighlightResponse(
    @SerializedName("data")
    val data: Data?
)
