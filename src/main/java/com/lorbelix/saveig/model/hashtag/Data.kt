/*
 * Holds one hashtag record as Gson reads it from JSON, binding each property to its snake_case key
 * through @SerializedName. The recent and top sections become nested Recent and Top objects.
 * Properties typed Any take whatever Gson builds for that JSON value: a map, a list, a number, a
 * string or a boolean.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("allow_following")
    val allowFollowing: Int,
    @SerializedName("allow_muting_story")
    val allowMutingStory: Boolean,
    @SerializedName("challenge_id")
    val challengeId: Any,
    @SerializedName("content_advisory")
    val contentAdvisory: Any,
    @SerializedName("debug_info")
    val debugInfo: Any,
    @SerializedName("description")
    val description: Any,
    @SerializedName("destination_info")
    val destinationInfo: Any,
    @SerializedName("follow_button_text")
    val followButtonText: Any,
    @SerializedName("follow_status")
    val followStatus: Int,
    @SerializedName("following")
    val following: Int,
    @SerializedName("formatted_media_count")
    val formattedMediaCount: String,
    @SerializedName("fresh_topic_metadata")
    val freshTopicMetadata: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("media_count")
    val mediaCount: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("non_violating")
    val nonViolating: Int,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String?,
    @SerializedName("promo_banner")
    val promoBanner: Any,
    @SerializedName("recent")
    val recent: Recent,
    @SerializedName("related_tags")
    val relatedTags: Any,
    @SerializedName("show_follow_drop_down")
    val showFollowDropDown: Boolean,
    @SerializedName("social_context")
    val socialContext: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("top")
    val top: Top,
    @SerializedName("warning_message")
    val warningMessage: Any
)
