/*
 * One item in a hashtag's media list, holding its post under node.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Edge(
    @SerializedName("node") val node: Node
)
