package com.lorbelix.saveig.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A user starred as a favourite; pk is the user's id on the service. */
@Entity(tableName = "favorite", indices = [Index(value = ["pk"], unique = true)])
data class Favorite(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val pk: Long,
    val userName: String,
    val fullName: String,
    val profileUrl: String,
    val isPrivate: Boolean
)
