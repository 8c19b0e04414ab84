/*
 * One search hit as Gson reads it: its position and the user.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("position")
    val position: Int?,
    @SerializedName("user")
    val user: UserX?
)
