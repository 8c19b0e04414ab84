/*
 * Holds only the like count, a plain integer from the count key.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaPreviewLike(
    @SerializedName("count")
    val count: Int
)
