/*
 * Has the same five fields as UserXXXX and is the type of the user property in MediaXXX.
 */
package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson parses pk as a Long, so a JSON pk outside the Long range fails to parse.
 */
@Keep
data class UserXXXXXXXXXXXXX(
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
