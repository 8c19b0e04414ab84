package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are typed Any, so callers must check the runtime type before using them.
 */
@Keep
data class FanClubInfo(
    @c_2("fan_club_id")
    val fanClubId: Any,
    @c_2("fan_club_name")
    val fanClubName: Any
)
