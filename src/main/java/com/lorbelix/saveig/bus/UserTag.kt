package com.lorbelix.saveig.bus

/** A tapped @user of a caption (ReadMoreOption), userName with its '@'. */
data class UserTag(val userName: String)
