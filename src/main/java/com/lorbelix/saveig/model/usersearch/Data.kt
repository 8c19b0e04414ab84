/*
 * Wraps the top-search result that Gson reads from the response's data object.
 */
package com.lorbelix.saveig.model.usersearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("xdt_api__v1__fbsearch__topsearch_connection")
    val topsearch: UserSearch?
)
