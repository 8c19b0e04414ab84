/*
 * Holds an account record with device, email, anonymity flag, and upload and download totals.
 */
package com.ixvitec.antivirus.network.model.result_login_scan

import androidx.annotation.Keep

@Keep
data class Data(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val deviceId: String,
    val email: String,
    val id: String,
    val isAnonymous: Boolean,
    val totalDownload: Int,
    val totalUpload: Int
)
