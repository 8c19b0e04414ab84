package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class IgArtist(
    @c_2("full_name")
    val fullName: String,
    @c_2("is_private")
    val isPrivate: Boolean,
    @c_2("is_verified")
    val isVerified: Boolean,
    @c_2("pk")
    val pk: Long,
    @c_2("profile_pic_id")
    val profilePicId: String,
    @c_2("profile_pic_url")
    val profilePicUrl: String,
    @c_2("username")
    val username: String
)
