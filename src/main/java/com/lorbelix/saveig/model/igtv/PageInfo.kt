/*
 * Gson paging model: hasNextPage says whether more results exist, and endCursor marks where they
 * continue.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageInfo(
    @SerializedName("end_cursor")
    val endCursor: String,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean,
)
