/*
 * A user found by search, read by Gson under the serialized names. Every field is nullable, so a
 * missing key leaves it null instead of failing the parse.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserX(
    @SerializedName("pk")
    val pk: Long?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String?,
    @SerializedName("is_private")
    val isPrivate: Boolean?,
    @SerializedName("friendship_status")
    val friendshipStatus: FriendshipStatus?
)
