/*
 * Wraps one Data record with a message and a success flag.
 */
package com.ixvitec.antivirus.network.model.result_login_scan

import androidx.annotation.Keep

@Keep
data class ResultLoginScan(
    val data: Data,
    val message: String,
    val success: Boolean
)
