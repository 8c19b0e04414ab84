/*
 * Gson wrapper for one edge whose node field holds a NodeXXX.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeXXX(
    @SerializedName("node")
    val node: NodeXXX
)
