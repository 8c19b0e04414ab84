/*
 * Root of the highlights reply. The reels hang at data.highlights.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HighLightResponse(
    @SerializedName("data")
    val data: Data?
)
