/*
 * Lists the child entries from the edges array as EdgeXXX values.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeSidecarToChildren(
    @SerializedName("edges")
    val edges: List<EdgeXXX>
)
