/*
 * Top results of a hashtag: its SectionX list, plus moreAvailable, the nullable nextMaxId and the
 * nextPage number.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Top(
    @SerializedName("more_available")
    val moreAvailable: Boolean,
    @SerializedName("next_max_id")
    val nextMaxId: String?,
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("sections")
    val sections: List<SectionX>
)
