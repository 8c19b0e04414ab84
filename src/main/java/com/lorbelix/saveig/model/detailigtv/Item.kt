/*
 * One item, carrying only the list of its video versions.
 */
package com.lorbelix.saveig.model.detailigtv

import androidx.annotation.Keep

@Keep
data class Item(
    val video_versions: List<VideoVersion>
)
