package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps a single ShortcodeMedia, which is declared non-null, unlike the video fields.
 */
@Keep

data class Data(
    @c_2("shortcode_media")
    val shortcodeMedia: ShortcodeMedia
)
