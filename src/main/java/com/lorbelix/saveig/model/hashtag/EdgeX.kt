/*
 * One caption entry, holding its NodeX under the JSON key node.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdgeX(
    @SerializedName("node") val node: NodeX
)
