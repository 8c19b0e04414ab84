/*
 * Gson unwraps each edges entry through its node key into a NodeXXXX.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class EdgeXXXX(
    @SerializedName("node")
    val node: NodeXXXX
)
