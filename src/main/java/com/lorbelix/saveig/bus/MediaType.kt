package com.lorbelix.saveig.bus

/** One page of a media pager: its picture (or a video's thumbnail), size in pixels, and for a video (isVideo true) its URL. */
data class MediaType(
    val displayUrl: String,
    val width: Int,
    val height: Int,
    val videoUrl: String,
    val isVideo: Boolean
)
