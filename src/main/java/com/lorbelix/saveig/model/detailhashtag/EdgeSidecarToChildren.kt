/*
 * Holds a sidecar's edges list; each edge wraps one child node.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeSidecarToChildren(
    @SerializedName("edges")
    val edges: List<EdgeXXXX>
)
