/*
 * Stand-in for the cydarel.v1 playback library (not served; the app and cydarel/v1/exoplayer/
 * DrmSessionManagerProvider.java call these): the media and volume types.
 */
package cydarel.v1.media

import android.net.Uri

/** Something to play, found at [uri]. */
interface Media {
    val uri: Uri
}

data class MediaItem(override val uri: Uri) : Media

/** Sound of a playback: [mute], else [volume] from 0 to 1. */
data class VolumeInfo(val mute: Boolean, val volume: Float)
