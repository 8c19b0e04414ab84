/*
 * Holds a user's pk, full name, username, profile picture URL and private flag, parsed by Gson
 * from JSON.
 */
package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves these properties through shrinking so Gson can still map them.
 */
@Keep
data class UserXXXX(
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
