package com.lorbelix.saveig.bus

/** A feed post's media to post again: its picture (urlThumb), its file (url) and its caption. */
data class RepostMedia(val urlThumb: String, val url: String, val caption: String)
