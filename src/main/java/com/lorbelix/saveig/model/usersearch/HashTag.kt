/*
 * Gson wrapper that unwraps the nested "hashtag" JSON object into HashTagX.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HashTag(
    @SerializedName("hashtag")
    val hashTagX: HashTagX
)
