package com.lorbelix.saveig.model.detailmediasuggest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each edge wraps one node, and the edges list itself is declared non-null.
 */
@Keep

data class EdgeSidecarToChildren(
    @c_2("edges")
    val edges: List<EdgeXXXX>
)
