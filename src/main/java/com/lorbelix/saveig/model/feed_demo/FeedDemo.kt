/*
 * Holds one page of a feed response as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName. feedItems is the only nullable field, so an absent or null
 * feed_items key gives null rather than an empty list.
 */
package com.lorbelix.saveig.model.feed_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedDemo(
    @SerializedName("auto_load_more_enabled")
    val autoLoadMoreEnabled: Boolean,
    @SerializedName("client_feed_changelist_applied")
    val clientFeedChangelistApplied: Boolean,
    @SerializedName("feed_items")
    val feedItems: List<FeedItem>?,
    @SerializedName("hide_like_and_view_counts")
    val hideLikeAndViewCounts: Int,
    @SerializedName("is_direct_v2_enabled")
    val isDirectV2Enabled: Boolean,
    @SerializedName("last_head_load_ms")
    val lastHeadLoadMs: Long,
    @SerializedName("more_available")
    val moreAvailable: Boolean,
    @SerializedName("next_max_id")
    val nextMaxId: String,
    @SerializedName("num_results")
    val numResults: Int,
    @SerializedName("preload_distance")
    val preloadDistance: Int,
    @SerializedName("pull_to_refresh_window_ms")
    val pullToRefreshWindowMs: Int,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("view_state_version")
    val viewStateVersion: String
)
