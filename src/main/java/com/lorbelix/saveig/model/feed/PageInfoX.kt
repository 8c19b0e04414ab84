/*
 * Gson reads a feed's paging state: the end cursor and whether another page exists.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageInfoX(
    @SerializedName("end_cursor")
    val endCursor: String,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean
)
