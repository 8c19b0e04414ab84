/*
 * Maps the xdt_api__v1__clips__user__connection_v2 key to clipsConnection, which is nullable.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("xdt_api__v1__clips__user__connection_v2")
    val clipsConnection: ClipsConnection?
)
