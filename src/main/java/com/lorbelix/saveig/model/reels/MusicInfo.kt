package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * musicCanonicalId is typed Any, so readers must check its runtime type.
 */
@Keep
data class MusicInfo(
    @c_2("music_asset_info")
    val musicAssetInfo: MusicAssetInfo,
    @c_2("music_canonical_id")
    val musicCanonicalId: Any,
    @c_2("music_consumption_info")
    val musicConsumptionInfo: MusicConsumptionInfo
)
