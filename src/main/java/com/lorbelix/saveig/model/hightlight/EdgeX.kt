/*
 * Wraps one list entry, whose "node" object Gson reads into NodeX.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeX(
    @SerializedName("node")
    val node: NodeX
)
