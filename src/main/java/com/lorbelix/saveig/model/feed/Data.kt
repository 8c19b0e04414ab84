/*
 * Wraps a feed response's optional user, which is null when the key is missing.
 */
package com.lorbelix.saveig.model.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("user")
    val user: User?
)
