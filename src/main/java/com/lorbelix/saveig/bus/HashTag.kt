package com.lorbelix.saveig.bus

/** A tapped #tag of a caption (ReadMoreOption), name with its '#'. */
data class HashTag(val name: String)
