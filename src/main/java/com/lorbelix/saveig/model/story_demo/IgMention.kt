/*
 * Holds one mentioned account's id, full name, username and picture URL, decoded by Gson from
 * snake_case JSON keys.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IgMention(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("username")
    val username: String
)
