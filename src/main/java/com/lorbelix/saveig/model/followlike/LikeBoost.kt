/*
 * Groups a list of boost records with an overall total count.
 */
package com.lorbelix.saveig.model.followlike

import androidx.annotation.Keep

@Keep
data class LikeBoost(
    val data: List<Data>,
    val total: Int
)
