/*
 * Caption of a suggested post; its text may be null.
 */
package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaptionXX(
    @SerializedName("text")
    val text: String?
)
