/*
 * Wraps the feed timeline, which stays null when the JSON lacks that key.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("edge_web_feed_timeline")
    val edgeWebFeedTimeline: EdgeWebFeedTimeline?
)
