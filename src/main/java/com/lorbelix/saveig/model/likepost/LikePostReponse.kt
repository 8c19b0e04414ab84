/*
 * Like reply: a status string, plus data typed Any, which Gson parses into plain maps or lists.
 */
package com.lorbelix.saveig.model.likepost

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikePostReponse(
    @SerializedName("data")
    val data: Any?,
    @SerializedName("status")
    val status: String?
)
