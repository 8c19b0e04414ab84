/*
 * Caption edge wrapping exactly one NodeX, read from the "node" key.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeX(
    @SerializedName("node")
    val node: NodeX
)
