/*
 * Holds the nullable url of the cropped cover image.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CroppedImageVersion(
    @SerializedName("url")
    val url: String?
)
