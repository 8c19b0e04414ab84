package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class MusicAssetInfo(
    @JsonName(value = "allows_saving")
    val allowsSaving: Boolean,
    @JsonName(value = "artist_id")
    val artistId: String,
    @JsonName(value = "audio_asset_id")
    val audioAssetId: String,
    @JsonName(value = "audio_cluster_id")
    val audioClusterId: String,
    @JsonName(value = "cover_artwork_thumbnail_uri")
    val coverArtworkThumbnailUri: String,
    @JsonName(value = "cover_artwork_uri")
    val coverArtworkUri: String,
    @JsonName(value = "dark_message")
    val darkMessage: Any,
    @JsonName(value = "dash_manifest")
    val dashManifest: Any,
    @JsonName(value = "display_artist")
    val displayArtist: String,
    @JsonName(value = "duration_in_ms")
    val durationInMs: Int,
    @JsonName(value = "fast_start_progressive_download_url")
    val fastStartProgressiveDownloadUrl: String,
    @JsonName(value = "has_lyrics")
    val hasLyrics: Boolean,
    @JsonName(value = "highlight_start_times_in_ms")
    val highlightStartTimesInMs: List<Int>,
    @JsonName(value = "id")
    val id: String,
    @JsonName(value = "ig_username")
    val igUsername: String,
    @JsonName(value = "is_explicit")
    val isExplicit: Boolean,
    @JsonName(value = "progressive_download_url")
    val progressiveDownloadUrl: String,
    @JsonName(value = "reactive_audio_download_url")
    val reactiveAudioDownloadUrl: Any,
    @JsonName(value = "subtitle")
    val subtitle: String,
    @JsonName(value = "territory_validity_periods")
    val territoryValidityPeriods: TerritoryValidityPeriods,
    @JsonName(value = "title")
    val title: String,
    @JsonName(value = "web_30s_preview_download_url")
    val web30sPreviewDownloadUrl: String
)
