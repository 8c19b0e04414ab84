/*
 * Wrapper whose only content is the User read from the "user" key.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("user")
    val user: User
)
