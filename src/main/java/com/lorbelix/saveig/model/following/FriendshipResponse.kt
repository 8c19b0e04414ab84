package com.lorbelix.saveig.model.following

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.usersearch.FriendshipStatus

/** Answer to a follow or unfollow: the friendship as it stands afterwards. */
@Keep
data class FriendshipResponse(
    @SerializedName("friendship_status")
    val friendshipStatus: FriendshipStatus?,
    @SerializedName("status")
    val status: String?
)
