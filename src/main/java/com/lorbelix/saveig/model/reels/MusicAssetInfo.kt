/*
 * Holds one music asset's metadata decoded from JSON by Gson: each @SerializedName ties a
 * snake_case JSON key to a camelCase property, and the nested territory_validity_periods object is
 * decoded into TerritoryValidityPeriods. The class only carries data and has no behaviour of its
 * own.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MusicAssetInfo(
    @SerializedName(value = "allows_saving")
    val allowsSaving: Boolean,
    @SerializedName(value = "artist_id")
    val artistId: String,
    @SerializedName(value = "audio_asset_id")
    val audioAssetId: String,
    @SerializedName(value = "audio_cluster_id")
    val audioClusterId: String,
    @SerializedName(value = "cover_artwork_thumbnail_uri")
    val coverArtworkThumbnailUri: String,
    @SerializedName(value = "cover_artwork_uri")
    val coverArtworkUri: String,
    @SerializedName(value = "dark_message")
    val darkMessage: Any,
    @SerializedName(value = "dash_manifest")
    val dashManifest: Any,
    @SerializedName(value = "display_artist")
    val displayArtist: String,
    @SerializedName(value = "duration_in_ms")
    val durationInMs: Int,
    @SerializedName(value = "fast_start_progressive_download_url")
    val fastStartProgressiveDownloadUrl: String,
    @SerializedName(value = "has_lyrics")
    val hasLyrics: Boolean,
    @SerializedName(value = "highlight_start_times_in_ms")
    val highlightStartTimesInMs: List<Int>,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "ig_username")
    val igUsername: String,
    @SerializedName(value = "is_explicit")
    val isExplicit: Boolean,
    @SerializedName(value = "progressive_download_url")
    val progressiveDownloadUrl: String,
    @SerializedName(value = "reactive_audio_download_url")
    val reactiveAudioDownloadUrl: Any,
    @SerializedName(value = "subtitle")
    val subtitle: String,
    @SerializedName(value = "territory_validity_periods")
    val territoryValidityPeriods: TerritoryValidityPeriods,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "web_30s_preview_download_url")
    val web30sPreviewDownloadUrl: String
)
