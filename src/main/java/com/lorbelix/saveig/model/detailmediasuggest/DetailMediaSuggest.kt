/*
 * Top-level Gson target: a status string plus a data object that leads down to ShortcodeMedia.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class DetailMediaSuggest(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
)
