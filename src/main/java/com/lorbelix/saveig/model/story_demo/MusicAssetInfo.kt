/*
 * Holds the music metadata parsed from one JSON object, with each property bound by Gson to the
 * snake_case key named in its @SerializedName annotation. Nothing here computes anything, and it
 * has no state beyond the parsed values. Properties typed Any take whatever Gson builds for that
 * key: a map for an object, a list for an array, a Double for a number, a String for text, or
 * null. The nested territory_validity_periods object is parsed into its own
 * TerritoryValidityPeriods type.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MusicAssetInfo(
    @SerializedName("allow_media_creation_with_music")
    val allowMediaCreationWithMusic: Any,
    @SerializedName("allows_saving")
    val allowsSaving: Boolean,
    @SerializedName("artist_id")
    val artistId: Any,
    @SerializedName("audio_asset_id")
    val audioAssetId: String,
    @SerializedName("audio_asset_start_time_in_ms")
    val audioAssetStartTimeInMs: Int,
    @SerializedName("audio_cluster_id")
    val audioClusterId: String,
    @SerializedName("cover_artwork_thumbnail_uri")
    val coverArtworkThumbnailUri: String,
    @SerializedName("cover_artwork_uri")
    val coverArtworkUri: String,
    @SerializedName("dark_message")
    val darkMessage: Any,
    @SerializedName("dash_manifest")
    val dashManifest: Any,
    @SerializedName("display_artist")
    val displayArtist: String,
    @SerializedName("display_labels")
    val displayLabels: Any,
    @SerializedName("duration_in_ms")
    val durationInMs: Int,
    @SerializedName("fast_start_progressive_download_url")
    val fastStartProgressiveDownloadUrl: String,
    @SerializedName("formatted_clips_media_count")
    val formattedClipsMediaCount: Any,
    @SerializedName("has_lyrics")
    val hasLyrics: Boolean,
    @SerializedName("highlight_start_times_in_ms")
    val highlightStartTimesInMs: List<Int>,
    @SerializedName("id")
    val id: String,
    @SerializedName("ig_artist")
    val igArtist: Any,
    @SerializedName("ig_username")
    val igUsername: Any,
    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean,
    @SerializedName("is_explicit")
    val isExplicit: Boolean,
    @SerializedName("is_trending_in_clips")
    val isTrendingInClips: Boolean,
    @SerializedName("overlap_duration_in_ms")
    val overlapDurationInMs: Int,
    @SerializedName("placeholder_profile_pic_url")
    val placeholderProfilePicUrl: String,
    @SerializedName("progressive_download_url")
    val progressiveDownloadUrl: String,
    @SerializedName("reactive_audio_download_url")
    val reactiveAudioDownloadUrl: Any,
    @SerializedName("should_allow_music_editing")
    val shouldAllowMusicEditing: Boolean,
    @SerializedName("should_mute_audio")
    val shouldMuteAudio: Boolean,
    @SerializedName("should_mute_audio_reason")
    val shouldMuteAudioReason: String,
    @SerializedName("should_mute_audio_reason_type")
    val shouldMuteAudioReasonType: Any,
    @SerializedName("streaming_services")
    val streamingServices: Any,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("territory_validity_periods")
    val territoryValidityPeriods: TerritoryValidityPeriods,
    @SerializedName("title")
    val title: String,
    @SerializedName("web_30s_preview_download_url")
    val web30sPreviewDownloadUrl: Any
)
