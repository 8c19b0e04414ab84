package com.lorbelix.saveig.model.following

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.usersearch.UserX

/** One page of the accounts the signed-in user follows; nextMaxId is null on the last page. */
@Keep
data class FollowingResponse(
    @SerializedName("users")
    val users: List<UserX>?,
    @SerializedName("next_max_id")
    val nextMaxId: String?,
    @SerializedName("status")
    val status: String?
)
