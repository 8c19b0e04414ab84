/*
 * Keeps the caption entries from the edges array as a list of EdgeX.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaToCaption(
    @SerializedName("edges")
    val edges: List<EdgeX>
)
