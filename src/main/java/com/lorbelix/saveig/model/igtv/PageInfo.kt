package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PageInfo(
    @c_2("end_cursor")
    val endCursor: String,
    @c_2("has_next_page")
    val hasNextPage: Boolean,
)
