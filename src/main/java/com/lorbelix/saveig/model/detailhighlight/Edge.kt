/*
 * Wraps one node, parsed as story_demo's Tray, so highlight reels reuse the story model.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.story_demo.Tray

@Keep
data class Edge(
    @SerializedName("node")
    val node: Tray?
)
