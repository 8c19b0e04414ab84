/*
 * Holds a Boolean flag and two untyped payloads, decoded by Gson.
 */
package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both payloads are typed Any, so Gson fills them with whatever JSON shape arrives and callers
 * must check its type.
 */
@Keep
data class SharingFrictionInfo(
    @SerializedName("bloks_app_url")
    val bloksAppUrl: Any,
    @SerializedName("sharing_friction_payload")
    val sharingFrictionPayload: Any,
    @SerializedName("should_have_sharing_friction")
    val shouldHaveSharingFriction: Boolean
)
