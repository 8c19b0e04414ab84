/*
 * Boost response with a list of Data records and an integer total.
 */
package com.lorbelix.saveig.model.followboost

import androidx.annotation.Keep

@Keep
data class FollowBoost(
    val data: List<Data>,
    val total: Int
)
