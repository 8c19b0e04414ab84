/*
 * Gson maps the JSON candidates array to a list of Candidate objects.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageVersions2XX(
    @SerializedName("candidates")
    val candidates: List<Candidate>
)
