package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The status is a free String, so no fixed set of values is enforced.
 */
@Keep

data class DetailMediaSuggest(
    @c_2("data")
    val data: Data,
    @c_2("status")
    val status: String
)
