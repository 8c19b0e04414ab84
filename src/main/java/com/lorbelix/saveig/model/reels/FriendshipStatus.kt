package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Five non-null Boolean flags with no defaults, so building one needs all five values.
 */
@Keep
data class FriendshipStatus(
    @c_2("following")
    val following: Boolean,
    @c_2("is_bestie")
    val isBestie: Boolean,
    @c_2("is_feed_favorite")
    val isFeedFavorite: Boolean,
    @c_2("is_restricted")
    val isRestricted: Boolean,
    @c_2("outgoing_request")
    val outgoingRequest: Boolean
)
