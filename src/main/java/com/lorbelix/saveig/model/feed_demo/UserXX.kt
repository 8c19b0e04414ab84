/*
 * Author of a feed post: pk, username, full name, profile picture URL and the private flag, all
 * non-null.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserXX(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("is_private")
    val isPrivate: Boolean
)
