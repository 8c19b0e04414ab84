/*
 * Immutable data holder for a result's numeric code, message and success flag.
 */
package com.lorbelix.saveig.model.resultaddhistory

import androidx.annotation.Keep

@Keep
data class ResultHistory(
    val code: Int,
    val message: String,
    val success: Boolean
)
