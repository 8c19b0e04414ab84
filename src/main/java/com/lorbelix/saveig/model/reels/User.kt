/*
 * Author of a reel: pk, username, full name, picture URL, private and verified flags, plus
 * optional friendship status and fan club info.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * friendshipStatus and fanClubInfo are nullable. FriendshipStatus here is the reels package's own
 * type, not the one FriendshipResponse uses.
 */
@Keep
data class User(
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("is_private")
    val isPrivate: Boolean,
    @SerializedName("is_verified")
    val isVerified: Boolean,
    @SerializedName("friendship_status")
    val friendshipStatus: FriendshipStatus?,
    @SerializedName("fan_club_info")
    val fanClubInfo: FanClubInfo?
)
