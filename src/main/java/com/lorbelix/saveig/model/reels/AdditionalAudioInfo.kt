/*
 * Holds a reel's extra audio details as read by Gson: a username typed as Any, so its shape
 * follows whatever the JSON holds, plus nested reattribution settings.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalAudioInfo(
    @SerializedName("additional_audio_username")
    val additionalAudioUsername: Any,
    @SerializedName("audio_reattribution_info")
    val audioReattributionInfo: AudioReattributionInfo
)
