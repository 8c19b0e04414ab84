/*
 * Same shape as ImageVersions2XX: candidates becomes a list of Candidate objects.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageVersions2XXX(
    @SerializedName("candidates")
    val candidates: List<Candidate>
)
