package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * This is only a wrapper, so all the data lives in node.
 */
@Keep

data class EdgeXXXX(
    @c_2("node")
    val node: NodeXXXX
)
