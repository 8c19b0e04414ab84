/*
 * Image renditions of a reel: the candidates list, plus optional additional and animated
 * spritesheet candidate groups.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * candidates is non-null, while the two extra groups are nullable.
 */
@Keep
data class ImageVersions2(
    @SerializedName("candidates")
    val candidates: List<Candidate>,
    @SerializedName("additional_candidates")
    val additionalCandidates: AdditionalCandidates?,
    @SerializedName("animated_thumbnail_spritesheet_info_candidates")
    val animatedThumbnailSpritesheetInfoCandidates: AnimatedThumbnailSpritesheetInfoCandidates?
)
