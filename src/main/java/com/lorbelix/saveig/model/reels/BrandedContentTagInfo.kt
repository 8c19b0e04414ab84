/*
 * Gson model with one flag that tells whether a branded-content tag can be added.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandedContentTagInfo(
    @SerializedName("can_add_tag")
    val canAddTag: Boolean
)
