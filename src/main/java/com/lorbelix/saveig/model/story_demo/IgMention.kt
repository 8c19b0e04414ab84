package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are non-null Strings and none has a default value.
 */
@Keep
data class IgMention(
    @c_2("account_id")
    val accountId: String,
    @c_2("full_name")
    val fullName: String,
    @c_2("profile_pic_url")
    val profilePicUrl: String,
    @c_2("username")
    val username: String
)
