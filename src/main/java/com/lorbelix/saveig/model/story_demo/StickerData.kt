/*
 * Wraps a single IgMention that sits under the JSON key "ig_mention".
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StickerData(
    @SerializedName("ig_mention")
    val igMention: IgMention
)
