/*
 * Wraps the response's shortcode_media object, read by Gson from the data field.
 */
package com.lorbelix.saveig.model.detailhashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("shortcode_media")
    val shortcodeMedia: ShortcodeMedia
)
