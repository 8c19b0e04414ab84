/*
 * Gson-mapped search response holding hashtag and user result lists alongside the response status
 * string.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserSearch(
    @SerializedName("hashtags")
    val hashtags: List<HashTag>,
    @SerializedName("status")
    val status: String,
    @SerializedName("users")
    val users: List<User>,
)
