/*
 * Gson wrapper whose single field reads the JSON key "default" into a Default object.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnimatedThumbnailSpritesheetInfoCandidates(
    @SerializedName("default")
    val default: Default
)
