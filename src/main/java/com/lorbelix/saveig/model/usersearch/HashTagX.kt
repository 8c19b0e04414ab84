/*
 * Hashtag fields mapped by Gson; the id stays a String, and profile_pic_url keeps its JSON name.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HashTagX(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("profile_pic_url")
    val profile_pic_url: String,


    )
