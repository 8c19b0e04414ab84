/*
 * Wraps a reel's music asset, canonical id and consumption details, each read from its own JSON
 * key.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * `musicCanonicalId` is `Any`, so it holds whatever Gson decodes for that key.
 */
@Keep
data class MusicInfo(
    @SerializedName("music_asset_info")
    val musicAssetInfo: MusicAssetInfo,
    @SerializedName("music_canonical_id")
    val musicCanonicalId: Any,
    @SerializedName("music_consumption_info")
    val musicConsumptionInfo: MusicConsumptionInfo
)
