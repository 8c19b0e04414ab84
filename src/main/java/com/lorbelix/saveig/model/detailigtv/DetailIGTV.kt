/*
 * Top-level response holding a list of Item entries and a status string.
 */
package com.lorbelix.saveig.model.detailigtv

import androidx.annotation.Keep

@Keep
data class DetailIGTV(
    val items: List<Item>,
    val status: String
)
