/*
 * Wraps the single shortcode_media object that Gson reads from the response's data key.
 */
package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class Data(
    @SerializedName("shortcode_media")
    val shortcodeMedia: ShortcodeMedia
)
