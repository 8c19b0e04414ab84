/*
 * One sidecar edge, wrapping a single child node for Gson.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeXXXX(
    @SerializedName("node")
    val node: NodeXXXX
)
