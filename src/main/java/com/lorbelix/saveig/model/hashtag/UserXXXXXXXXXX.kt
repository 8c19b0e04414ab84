/*
 * User attached to a hashtag result: pk, username, full name, profile picture URL and the private
 * flag, none of them nullable.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserXXXXXXXXXX(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("is_private")
    val isPrivate: Boolean,
    @SerializedName("username")
    val username: String
)
