package com.lorbelix.saveig.model.mediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of suggested posts, each in a channel. */
@Keep
data class MediaSuggestResponse(
    @SerializedName("items")
    val items: List<TwoByTwoItem>?,
    @SerializedName("more_available")
    val moreAvailable: Boolean,
    @SerializedName("next_max_id")
    val nextMaxId: String?
)
