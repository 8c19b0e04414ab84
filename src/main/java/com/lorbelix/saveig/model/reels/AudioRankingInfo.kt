/*
 * Gson model that carries one string, the id of the best-ranked audio cluster.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioRankingInfo(
    @SerializedName("best_audio_cluster_id")
    val bestAudioClusterId: String
)
