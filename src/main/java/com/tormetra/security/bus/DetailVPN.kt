/*
 * Holds an IP address with its country, city, region, ISP and coordinates as doubles.
 */
package com.tormetra.security.bus

import androidx.annotation.Keep

@Keep
data class DetailVPN(
    val ip: String,
    val ipDetail: String,
    val country: String,
    val city: String,
    val region: String,
    val isp: String,
    val latitude: Double,
    val longitude: Double
)
