/*
 * Carries the candidates list that Gson reads from the JSON candidates key.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageVersions2(
    @SerializedName("candidates")
    val candidates: List<Candidate>
)
