/*
 * Gson model of a comment's inform-treatment block. actionType and url are typed Any, so each
 * holds whatever JSON value arrives, null included.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentInformTreatment(
    @SerializedName("action_type")
    val actionType: Any,
    @SerializedName("should_have_inform_treatment")
    val shouldHaveInformTreatment: Boolean,
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: Any
)
