package com.lorbelix.saveig.model.userinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorbelix.saveig.model.user.User

// data.user has the shape of model.user.User (its status stays null).
@Keep
data class UserInfoResponse(
    @SerializedName("data")
    val data: User?
)
