/*
 * Wraps a scan response as a success flag, a message and optional Data.
 */
package com.tormetra.security.network.model.result_scan

import androidx.annotation.Keep

@Keep
data class ResultScan(
    val data: Data?,
    val message: String,
    val success: Boolean
)
