/*
 * Root of the search answer, holding data as Gson reads it.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserSearchResponse(
    @SerializedName("data")
    val data: Data?
)
