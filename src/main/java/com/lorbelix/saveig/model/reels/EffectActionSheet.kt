/*
 * Gson reads the two JSON arrays of strings named in SerializedName into read-only lists.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectActionSheet(
    @SerializedName("primary_actions")
    val primaryActions: List<String>,
    @SerializedName("secondary_actions")
    val secondaryActions: List<String>
)
