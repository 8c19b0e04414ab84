package com.lorbelix.saveig.bus

/** A feed post to share: its pictures (urlThumb), its files (url) and its caption. */
data class ShareMedia(val urlThumb: List<String>, val url: List<String>, val caption: String)
