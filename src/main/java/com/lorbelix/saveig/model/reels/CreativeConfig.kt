/*
 * Gson model of a reel's creative settings. Each effect_configs element is parsed into an
 * EffectConfig, while creationToolInfo keeps its elements as raw values.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreativeConfig(
    @SerializedName("capture_type")
    val captureType: String,
    @SerializedName("creation_tool_info")
    val creationToolInfo: List<Any>,
    @SerializedName("effect_configs")
    val effectConfigs: List<EffectConfig>,
    @SerializedName("effect_ids")
    val effectIds: List<Long>
)
