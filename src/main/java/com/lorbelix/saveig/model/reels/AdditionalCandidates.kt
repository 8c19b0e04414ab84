/*
 * Gson model that groups a reel's two first-frame image candidates, one under first_frame and one
 * under igtv_first_frame.
 */
package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalCandidates(
    @SerializedName("first_frame")
    val firstFrame: FirstFrame,
    @SerializedName("igtv_first_frame")
    val igtvFirstFrame: IgtvFirstFrame
)
