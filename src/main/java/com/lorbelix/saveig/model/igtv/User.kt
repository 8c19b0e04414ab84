/*
 * Gson model wrapping a user's edge_felix_video_timeline object, read into an
 * EdgeFelixVideoTimeline.
 */
package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("edge_felix_video_timeline")
    val edgeFelixVideoTimeline: EdgeFelixVideoTimeline,
)
