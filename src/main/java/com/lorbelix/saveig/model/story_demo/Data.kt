/*
 * Maps the xdt_api__v1__feed__reels_media key to reelsMedia, which may be null.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("xdt_api__v1__feed__reels_media")
    val reelsMedia: ReelsMedia?
)
