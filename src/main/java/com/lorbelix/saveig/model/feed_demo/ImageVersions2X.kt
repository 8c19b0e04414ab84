/*
 * Same shape as ImageVersions2: a candidates list that Gson reads from JSON.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageVersions2X(
    @SerializedName("candidates")
    val candidates: List<Candidate>
)
