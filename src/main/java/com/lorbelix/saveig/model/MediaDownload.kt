package com.lorbelix.saveig.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/** A post saved (or being saved) on the phone; its media files are the MediaCommon rows with its idMedia. */
@Entity(tableName = "media_download", indices = [Index(value = ["idMedia"], unique = true)])
data class MediaDownload(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val idMedia: Long = 0L,
    val idUser: Long = 0L,
    val displayUsername: String = "",
    val profilePicUserUrl: String = "",
    val textTitle: String = "",
    val urlThumb: String = "",
    val isMultiImage: Boolean = false,
    val isVideo: Boolean = false,
    val videoViewCount: Int = 0,
    val dateCreate: Long = 0L
) : Serializable
