/*
 * One video version, reduced to just its URL string.
 */
package com.lorbelix.saveig.model.detailigtv

import androidx.annotation.Keep

@Keep
data class VideoVersion(
    val url: String
)
