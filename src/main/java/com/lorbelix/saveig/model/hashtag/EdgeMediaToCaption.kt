/*
 * The caption list of a post, where each edge holds one caption.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaToCaption(
    @SerializedName("edges") val edges: List<EdgeX>
)
