package com.lorbelix.saveig.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** One media file of a post (idMediaDownload is the post's idMedia); for a video, thumbMedia holds its URL. */
@Entity(tableName = "media_common")
data class MediaCommon(
    @PrimaryKey val id: Long,
    val idMediaDownload: Long,
    val urlMedia: String,
    val isVideo: Boolean,
    val thumbMedia: String,
    val widthMedia: Double
) : Serializable
