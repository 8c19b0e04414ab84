/*
 * Holds the music-use block of a reel as Gson parses it: each `@SerializedName` ties a snake_case
 * JSON key to a property, and `igArtist` nests a further `IgArtist` object. The properties typed
 * `Any` take whatever Gson builds for that JSON value, such as a map, list, string or number.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MusicConsumptionInfo(
    @SerializedName("allow_media_creation_with_music")
    val allowMediaCreationWithMusic: Boolean,
    @SerializedName("audio_asset_start_time_in_ms")
    val audioAssetStartTimeInMs: Int,
    @SerializedName("display_labels")
    val displayLabels: Any,
    @SerializedName("formatted_clips_media_count")
    val formattedClipsMediaCount: Any,
    @SerializedName("ig_artist")
    val igArtist: IgArtist,
    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean,
    @SerializedName("is_trending_in_clips")
    val isTrendingInClips: Boolean,
    @SerializedName("overlap_duration_in_ms")
    val overlapDurationInMs: Int,
    @SerializedName("placeholder_profile_pic_url")
    val placeholderProfilePicUrl: String,
    @SerializedName("should_allow_music_editing")
    val shouldAllowMusicEditing: Boolean,
    @SerializedName("should_mute_audio")
    val shouldMuteAudio: Boolean,
    @SerializedName("should_mute_audio_reason")
    val shouldMuteAudioReason: String,
    @SerializedName("should_mute_audio_reason_type")
    val shouldMuteAudioReasonType: String,
    @SerializedName("streaming_services")
    val streamingServices: Any
)
