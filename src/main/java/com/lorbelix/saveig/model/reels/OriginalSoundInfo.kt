package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class OriginalSoundInfo(
    @c_2("allow_creator_to_rename")
    val allowCreatorToRename: Boolean,
    @c_2("audio_asset_id")
    val audioAssetId: Long,
    @c_2("audio_parts")
    val audioParts: List<Any>,
    @c_2("can_remix_be_shared_to_fb")
    val canRemixBeSharedToFb: Boolean,
    @c_2("consumption_info")
    val consumptionInfo: ConsumptionInfo,
    @c_2("dash_manifest")
    val dashManifest: String,
    @c_2("duration_in_ms")
    val durationInMs: Int,
    @c_2("formatted_clips_media_count")
    val formattedClipsMediaCount: Any,
    @c_2("hide_remixing")
    val hideRemixing: Boolean,
    @c_2("ig_artist")
    val igArtist: IgArtistX,
    @c_2("is_audio_automatically_attributed")
    val isAudioAutomaticallyAttributed: Boolean,
    @c_2("is_explicit")
    val isExplicit: Boolean,
    @c_2("music_canonical_id")
    val musicCanonicalId: Any,
    @c_2("original_audio_subtype")
    val originalAudioSubtype: String,
    @c_2("original_audio_title")
    val originalAudioTitle: String,
    @c_2("original_media_id")
    val originalMediaId: String,
    @c_2("progressive_download_url")
    val progressiveDownloadUrl: String,
    @c_2("should_mute_audio")
    val shouldMuteAudio: Boolean,
    @c_2("time_created")
    val timeCreated: Int
)
