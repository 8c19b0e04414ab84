/*
 * Top-level hashtag data: its media list and a profile picture URL that may be null.
 */
package com.lorbelix.saveig.model.hashtag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only profilePicUrl is typed nullable, so code that reads it must handle the missing case.
 */
@Keep
data class Hashtag(
    @SerializedName("edge_hashtag_to_media") val edgeHashtagToMedia: EdgeHashtagToMedia,
    @SerializedName("profile_pic_url") val profilePicUrl: String?
)
