/*
 * Gson-mapped response pairing a status string with a nullable UserX payload.
 */
package com.lorbelix.saveig.model.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("status")
    val status: String,
    @SerializedName("user")
    val user: UserX?
)
