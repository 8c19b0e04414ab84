package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import la.c_2

@Keep
data class NodeX(
    @c_2("text")
    val text: String,
)
