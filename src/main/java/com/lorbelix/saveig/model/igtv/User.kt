package com.lorbelix.saveig.model.igtv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class User(
    @c_2("edge_felix_video_timeline")
    val edgeFelixVideoTimeline: EdgeFelixVideoTimeline,
)
