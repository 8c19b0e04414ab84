package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * data is nullable while status is not, so callers must null-check data before reading it.
 */
@Keep
data class Feed(
    @JsonName("data")
    val `data`: Data?,
    @JsonName("status")
    val status: String
)
