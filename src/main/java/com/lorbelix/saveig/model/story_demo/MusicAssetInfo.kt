package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class MusicAssetInfo(
    @c_2("allow_media_creation_with_music")
    val allowMediaCreationWithMusic: Any,
    @c_2("allows_saving")
    val allowsSaving: Boolean,
    @c_2("artist_id")
    val artistId: Any,
    @c_2("audio_asset_id")
    val audioAssetId: String,
    @c_2("audio_asset_start_time_in_ms")
    val audioAssetStartTimeInMs: Int,
    @c_2("audio_cluster_id")
    val audioClusterId: String,
    @c_2("cover_artwork_thumbnail_uri")
    val coverArtworkThumbnailUri: String,
    @c_2("cover_artwork_uri")
    val coverArtworkUri: String,
    @c_2("dark_message")
    val darkMessage: Any,
    @c_2("dash_manifest")
    val dashManifest: Any,
    @c_2("display_artist")
    val displayArtist: String,
    @c_2("display_labels")
    val displayLabels: Any,
    @c_2("duration_in_ms")
    val durationInMs: Int,
    @c_2("fast_start_progressive_download_url")
    val fastStartProgressiveDownloadUrl: String,
    @c_2("formatted_clips_media_count")
    val formattedClipsMediaCount: Any,
    @c_2("has_lyrics")
    val hasLyrics: Boolean,
    @c_2("highlight_start_times_in_ms")
    val highlightStartTimesInMs: List<Int>,
    @c_2("id")
    val id: String,
    @c_2("ig_artist")
    val igArtist: Any,
    @c_2("ig_username")
    val igUsername: Any,
    @c_2("is_bookmarked")
    val isBookmarked: Boolean,
    @c_2("is_explicit")
    val isExplicit: Boolean,
    @c_2("is_trending_in_clips")
    val isTrendingInClips: Boolean,
    @c_2("overlap_duration_in_ms")
    val overlapDurationInMs: Int,
    @c_2("placeholder_profile_pic_url")
    val placeholderProfilePicUrl: String,
    @c_2("progressive_download_url")
    val progressiveDownloadUrl: String,
    @c_2("reactive_audio_download_url")
    val reactiveAudioDownloadUrl: Any,
    @c_2("should_allow_music_editing")
    val shouldAllowMusicEditing: Boolean,
    @c_2("should_mute_audio")
    val shouldMuteAudio: Boolean,
    @c_2("should_mute_audio_reason")
    val shouldMuteAudioReason: String,
    @c_2("should_mute_audio_reason_type")
    val shouldMuteAudioReasonType: Any,
    @c_2("streaming_services")
    val streamingServices: Any,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("territory_validity_periods")
    val territoryValidityPeriods: TerritoryValidityPeriods,
    @c_2("title")
    val title: String,
    @c_2("web_30s_preview_download_url")
    val web30sPreviewDownloadUrl: Any
)
