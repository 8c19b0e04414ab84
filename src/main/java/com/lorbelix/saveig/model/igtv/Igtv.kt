/*
 * Root response pairing the Data payload with a status string, both mapped by Gson.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Igtv(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
)
