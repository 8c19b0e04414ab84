package com.lorbelix.saveig.model.feed_user_demo

import com.lorbelix.saveig.model.feed_demo.MediaOrAd

/** A post of one user's feed: the same media JSON as the home feed's. */
typealias Item = MediaOrAd
