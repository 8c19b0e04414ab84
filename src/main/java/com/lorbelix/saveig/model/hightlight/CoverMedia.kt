/*
 * Cover of a highlight. The image URL sits at croppedImageVersion.url, and both levels are
 * nullable.
 */
package com.lorbelix.saveig.model.hightlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoverMedia(
    @SerializedName("cropped_image_version")
    val croppedImageVersion: CroppedImageVersion?
)
