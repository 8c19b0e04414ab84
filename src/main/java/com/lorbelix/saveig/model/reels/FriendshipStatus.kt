/*
 * Five boolean relationship flags, such as following or a pending outgoing request, read by Gson
 * from snake_case keys.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its flag false.
 */
@Keep
data class FriendshipStatus(
    @SerializedName("following")
    val following: Boolean,
    @SerializedName("is_bestie")
    val isBestie: Boolean,
    @SerializedName("is_feed_favorite")
    val isFeedFavorite: Boolean,
    @SerializedName("is_restricted")
    val isRestricted: Boolean,
    @SerializedName("outgoing_request")
    val outgoingRequest: Boolean
)
