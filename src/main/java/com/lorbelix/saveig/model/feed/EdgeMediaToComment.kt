/*
 * Holds only the comment total read from the count key.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeMediaToComment(
    @SerializedName("count")
    val count: Int
)
