/*
 * Wraps one feed entry's mediaOrAd, read from JSON, plus an isAds flag that has no JSON key.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedItem(
    @SerializedName("media_or_ad")
    val mediaOrAd: MediaOrAd?,
    val isAds: Boolean=false 

)
