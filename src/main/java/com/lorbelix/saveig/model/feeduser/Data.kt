/*
 * Holds the nullable user, under which the timeline media edges sit.
 */
package com.lorbelix.saveig.model.feeduser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("user")
    val user: User?
)
