/*
 * Formats a media timestamp for display.
 */
package com.lorbelix.saveig.utils

import android.text.format.DateUtils

/**
 * Multiplying by DateUtils.SECOND_IN_MILLIS turns seconds into milliseconds, so 1700000000 becomes
 * 1700000000000. Because the resolution is one minute, no seconds are ever shown.
 */
object TimeUtils {
    /**
     * [time] is in seconds since the epoch. Within a week it reads relative ("5 minutes ago",
     * "3 hours ago", "Yesterday"), older than that as a short date ("Mar 4, 2024").
     */
    fun timeLongToDateMedia(time: Long): String =
        DateUtils.getRelativeTimeSpanString(time * DateUtils.SECOND_IN_MILLIS, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
}
