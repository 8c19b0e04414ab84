/*
 * Holds the edges array; each EdgeXXXX in it wraps one NodeXXXX child item.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class EdgeSidecarToChildren(
    @SerializedName("edges")
    val edges: List<EdgeXXXX>
)
