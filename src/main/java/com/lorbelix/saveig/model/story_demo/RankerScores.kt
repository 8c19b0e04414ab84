/*
 * Holds three decimal scores that Gson decodes from the JSON keys "fp", "ptap" and "vm".
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankerScores(
    @SerializedName("fp")
    val fp: Double,
    @SerializedName("ptap")
    val ptap: Double,
    @SerializedName("vm")
    val vm: Double
)
