/*
 * One grid section of hashtag results: its ExploreItemInfo layout values, the feedType and
 * layoutType strings, and the LayoutContentX content, all non-null.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @SerializedName("explore_item_info")
    val exploreItemInfo: ExploreItemInfo,
    @SerializedName("feed_type")
    val feedType: String,
    @SerializedName("layout_content")
    val layoutContent: LayoutContentX,
    @SerializedName("layout_type")
    val layoutType: String
)
