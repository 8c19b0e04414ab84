/*
 * Root object whose data field reuses model.feed's Data rather than a class of its own.
 */
package com.lorbelix.saveig.model.feedmyuser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.feed.Data

@Keep
data class FeedMyUserResponse(
    @SerializedName("data")
    val data: Data?
)
