/*
 * One page of a user's posts as Item rows, with the moreAvailable flag and a nullable nextMaxId
 * for paging.
 */
package com.lorbelix.saveig.model.feed_user_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedUserDemo(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("more_available")
    val moreAvailable: Boolean,
    @SerializedName("next_max_id")
    val nextMaxId: String?
)
