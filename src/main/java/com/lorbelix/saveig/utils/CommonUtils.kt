package com.lorbelix.saveig.utils

import kotlinx.coroutines.delay

object CommonUtils {
    /** Spaces out the pagers' calls to the service, so that scrolling does not send them in bursts. */
    suspend fun delayApi() = delay(300L)
}
