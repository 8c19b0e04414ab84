/*
 * User object carrying only edgeOwnerToTimelineMedia, the nullable connection to the user's posts.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("edge_owner_to_timeline_media")
    val edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia?
)
