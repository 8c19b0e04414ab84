/*
 * Gson model pairing a nullable "max_id" string with a "more_available" boolean.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PagingInfo(
    @SerializedName("max_id")
    val maxId: String?,
    @SerializedName("more_available")
    val moreAvailable: Boolean
)
