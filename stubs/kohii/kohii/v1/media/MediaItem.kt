/*
 * Stand-in for the kohii.v1 playback library (see exoplayer/Kohii.kt; the app and kohii/v1/exoplayer/
 * DrmSessionManagerProvider.java call these): the media and volume types.
 */
package kohii.v1.media

import android.net.Uri

/** Something to play, found at [uri]. */
interface Media {
    /**
     * The library's Media also declares type and mediaDrm.
     */
    val uri: Uri
}

data class MediaItem(override val uri: Uri) : Media

/** Sound of a playback: [mute], else [volume] from 0 to 1. */
data class VolumeInfo(val mute: Boolean, val volume: Float)
