/*
 * Caption connection holding a list of EdgeX entries under the "edges" key.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaToCaption(
    @SerializedName("edges")
    val edges: List<EdgeX>
)
