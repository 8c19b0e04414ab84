/*
 * Gson model of the user an item is attributed to: a string id, a profile picture and a username.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttributionUser(
    @SerializedName("instagram_user_id")
    val instagramUserId: String,
    @SerializedName("profile_picture")
    val profilePicture: ProfilePicture,
    @SerializedName("username")
    val username: String
)
