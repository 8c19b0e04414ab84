package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class MusicConsumptionInfo(
    @c_2("allow_media_creation_with_music")
    val allowMediaCreationWithMusic: Boolean,
    @c_2("audio_asset_start_time_in_ms")
    val audioAssetStartTimeInMs: Int,
    @c_2("display_labels")
    val displayLabels: Any,
    @c_2("formatted_clips_media_count")
    val formattedClipsMediaCount: Any,
    @c_2("ig_artist")
    val igArtist: IgArtist,
    @c_2("is_bookmarked")
    val isBookmarked: Boolean,
    @c_2("is_trending_in_clips")
    val isTrendingInClips: Boolean,
    @c_2("overlap_duration_in_ms")
    val overlapDurationInMs: Int,
    @c_2("placeholder_profile_pic_url")
    val placeholderProfilePicUrl: String,
    @c_2("should_allow_music_editing")
    val shouldAllowMusicEditing: Boolean,
    @c_2("should_mute_audio")
    val shouldMuteAudio: Boolean,
    @c_2("should_mute_audio_reason")
    val shouldMuteAudioReason: String,
    @c_2("should_mute_audio_reason_type")
    val shouldMuteAudioReasonType: String,
    @c_2("streaming_services")
    val streamingServices: Any
)
