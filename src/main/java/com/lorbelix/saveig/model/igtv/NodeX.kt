package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NodeX(
    @c_2("text")
    val text: String,
)
