package com.lorbelix.saveig.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user the signed-in user follows, as the following tab lists it. */
@Entity(tableName = "following")
data class Following(
    @PrimaryKey val id: Long?,
    val username: String?,
    val fullName: String?,
    val profilePicUrl: String?,
    val isFavorite: Boolean
)
