/*
 * Gson model of a reel's bookmark and trending flags and its audio-mute reason fields, each bound
 * to its JSON key.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any keep the raw parsed JSON value, such as a string, number, map or null.
 */
@Keep
data class ConsumptionInfo(
    @SerializedName("display_media_id")
    val displayMediaId: Any,
    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean,
    @SerializedName("is_trending_in_clips")
    val isTrendingInClips: Boolean,
    @SerializedName("should_mute_audio_reason")
    val shouldMuteAudioReason: String,
    @SerializedName("should_mute_audio_reason_type")
    val shouldMuteAudioReasonType: Any
)
