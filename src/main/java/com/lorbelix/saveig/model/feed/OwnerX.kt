/*
 * Gson fills this account record from JSON by annotated keys; id must parse as a numeric Long.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OwnerX(
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @SerializedName("username")
    val username: String
)
