/*
 * The edges list, which is null rather than empty when the key is absent.
 */
package com.lorbelix.saveig.model.detailhighlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReelsMediaConnection(
    @SerializedName("edges")
    val edges: List<Edge>?
)
