/*
 * One boost record with remaining count, country, user id, username and creation time.
 */
package com.lorbelix.saveig.model.followboost

import androidx.annotation.Keep

@Keep
data class Data(
    val boost_remaining: Int,
    val country: String,
    val user_id: String,
    val username: String,
    val created_at: String
)
