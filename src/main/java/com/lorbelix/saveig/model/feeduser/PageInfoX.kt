/*
 * Carries paging state: endCursor gives the position where this page ends, and hasNextPage says
 * whether another page follows.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageInfoX(
    @SerializedName("end_cursor")
    val endCursor: String,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean
)
