package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import ma.c_2 as SerializedName

/**
 * Kept from shrinking so mapping still finds the shouldAllowRestore field.
 */
@Keep
data class AudioReattributionInfo(
    @SerializedName("should_allow_restore")
    val shouldAllowRestore: Boolean
)
