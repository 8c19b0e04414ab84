package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import ma.JsonName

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
