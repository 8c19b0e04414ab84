/*
 * Layout values of one section: aspectRatio, the autoplay flag, and the numColumns and
 * totalNumColumns counts, all non-null.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreItemInfo(
    @SerializedName("aspect_ratio")
    val aspectRatio: Double,
    @SerializedName("autoplay")
    val autoplay: Boolean,
    @SerializedName("num_columns")
    val numColumns: Int,
    @SerializedName("total_num_columns")
    val totalNumColumns: Int
)
