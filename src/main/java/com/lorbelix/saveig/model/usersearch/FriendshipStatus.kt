/*
 * Gson-mapped friendship flags; nullable Booleans let a missing JSON key read as null, not false.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FriendshipStatus(
    @SerializedName("following")
    val following: Boolean?,
    @SerializedName("outgoing_request")
    val outgoingRequest: Boolean?
)
