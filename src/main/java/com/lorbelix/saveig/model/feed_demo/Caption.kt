/*
 * Post caption wrapper. Its text is nullable, so read it with a null check.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Caption(
    @SerializedName("text")
    val text: String?
)
