/*
 * Room row of table story, keyed by id, holding username, picture URL and latestReelMedia.
 */
package com.lorbelix.saveig.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "story")
data class Story(
    @PrimaryKey val id: Long,
    val username: String?,
    val profilePicUrl: String?,
    val latestReelMedia: Long
)
