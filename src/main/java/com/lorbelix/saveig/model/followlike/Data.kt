/*
 * One boost record: a user, a media id, a country and the boosts remaining.
 */
package com.lorbelix.saveig.model.followlike

import androidx.annotation.Keep

@Keep
data class Data(
    val boost_remaining: Int,
    val country: String,
    val user_id: String,
    val id_media: String,
    val username: String
)
