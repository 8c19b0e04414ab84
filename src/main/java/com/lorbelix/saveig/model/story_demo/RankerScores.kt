package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Three Double scores whose property names match their keys fp, ptap and vm.
 */
@Keep
data class RankerScores(
    @c_2("fp")
    val fp: Double,
    @c_2("ptap")
    val ptap: Double,
    @c_2("vm")
    val vm: Double
)
