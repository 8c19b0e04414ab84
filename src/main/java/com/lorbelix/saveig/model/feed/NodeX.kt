package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Holds a single non-null string under the "text" key. The type does not rule out an empty string.
 */
@Keep
data class NodeX(
    @JsonName("text")
    val text: String
)
