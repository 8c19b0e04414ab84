/*
 * Fan club id and name read by Gson; both are typed Any, so a numeric id arrives as Double.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FanClubInfo(
    @SerializedName("fan_club_id")
    val fanClubId: Any,
    @SerializedName("fan_club_name")
    val fanClubName: Any
)
