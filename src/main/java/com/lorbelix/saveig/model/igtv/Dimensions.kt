package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Height and width are plain Ints, and nothing here checks that they are positive.
 */
@Keep
data class Dimensions(
    @JsonName("height")
    val height: Int,
    @JsonName("width")
    val width: Int
)
