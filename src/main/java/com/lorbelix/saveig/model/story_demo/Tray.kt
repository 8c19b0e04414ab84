/*
 * One story tray: an id string, latestReelMedia, optional ranker scores, the non-null UserX owner
 * and a nullable item list. Highlight nodes parse into this same class.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tray(
    @SerializedName("id")
    val id: String,
    @SerializedName("latest_reel_media")
    val latestReelMedia: Long,
    @SerializedName("ranker_scores")
    val rankerScores: RankerScores?,
    @SerializedName("user")
    val user: UserX,
    @SerializedName("items")
    val items: List<Item>?
)
