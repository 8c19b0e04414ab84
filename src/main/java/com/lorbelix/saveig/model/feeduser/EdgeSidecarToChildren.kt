/*
 * Wraps a JSON edges array whose EdgeXXX items each hold one NodeXXX media entry.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeSidecarToChildren(
    @SerializedName("edges")
    val edges: List<EdgeXXX>
)
