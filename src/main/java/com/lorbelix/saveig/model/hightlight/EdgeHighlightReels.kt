/*
 * Gson maps a JSON object's "edges" array into a list of EdgeX.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeHighlightReels(
    @SerializedName("edges")
    val edges: List<EdgeX>
)
