package com.lorbelix.saveig.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user found by the search box. */
@Entity(tableName = "user_search")
data class UserSearch(
    @PrimaryKey val id: Long,
    val username: String,
    val fullName: String,
    val profilePicUrl: String,
    val isFavorite: Boolean
)
