package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both payload fields are typed Any, so callers must cast them before use.
 */
@Keep
data class SharingFrictionInfo(
    @c_2("bloks_app_url")
    val bloksAppUrl: Any,
    @c_2("sharing_friction_payload")
    val sharingFrictionPayload: Any,
    @c_2("should_have_sharing_friction")
    val shouldHaveSharingFriction: Boolean
)
