package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops shrinking from renaming or removing this class and its fields.
 */
@Keep

data class Dimensions(
    @c_2("height")
    val height: Int,
    @c_2("width")
    val width: Int
)
