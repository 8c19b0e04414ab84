package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * status sits beside data, not inside it, and the user sits one level down, under data.
 */
@Keep
data class Igtv(
    @JsonName("data")
    val data: Data,
    @JsonName("status")
    val status: String
)
