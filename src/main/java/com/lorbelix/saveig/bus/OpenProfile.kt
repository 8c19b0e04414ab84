package com.lorbelix.saveig.bus

import java.io.Serializable

/** A request to open a user's profile; pk is the user's id on the service. */
data class OpenProfile(
    val pk: Long,
    val userName: String,
    val fullName: String,
    val urlAvatar: String,
    val isPrivate: Boolean
) : Serializable
