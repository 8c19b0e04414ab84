/*
 * A bloks sticker on a story item: its type string, its id and its StickerData, all non-null.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BloksSticker(
    @SerializedName("bloks_sticker_type")
    val bloksStickerType: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sticker_data")
    val stickerData: StickerData
)
