/*
 * Wraps a JSON edges array whose EdgeX items each carry one text node.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaToCaption(
    @SerializedName("edges")
    val edges: List<EdgeX>
)
