package com.lorbelix.saveig.model.user

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so profilePicUrl and username can still be null when absent
 * from the JSON (a missing pk stays 0).
 */
@Keep
@Entity(tableName = "user")
data class UserX(
    @SerializedName("follower_count")
    val followerCount: Int?,
    @SerializedName("following_count")
    val followingCount: Int?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("is_private")
    val isPrivate: Boolean?,
    @PrimaryKey
    @SerializedName("pk")
    val pk: Long,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("username")
    val username: String
)
