package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import la.JsonName

/**
 * Holds one user under data, one level below Igtv.
 */
@Keep
data class Data(
    @JsonName("user")
    val user: User
)
