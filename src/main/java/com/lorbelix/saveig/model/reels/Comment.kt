/*
 * Holds one reel comment as Gson parses it from JSON. Each property is bound to its snake_case key
 * by @SerializedName, and the nested commenter object is parsed into a User.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Comment(
    @SerializedName("bit_flags")
    val bitFlags: Int,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("created_at")
    val createdAt: Int,
    @SerializedName("created_at_utc")
    val createdAtUtc: Int,
    @SerializedName("did_report_as_spam")
    val didReportAsSpam: Boolean,
    @SerializedName("has_translation")
    val hasTranslation: Boolean,
    @SerializedName("is_covered")
    val isCovered: Boolean,
    @SerializedName("is_ranked_comment")
    val isRankedComment: Boolean,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("pk")
    val pk: String,
    @SerializedName("private_reply_status")
    val privateReplyStatus: Int,
    @SerializedName("share_enabled")
    val shareEnabled: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("user")
    val user: User,
    @SerializedName("user_id")
    val userId: Long
)
