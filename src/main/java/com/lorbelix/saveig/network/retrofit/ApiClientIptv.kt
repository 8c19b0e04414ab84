/*
 * Retrofit interface for the user top search, answering the raw Response so HTTP errors do not
 * throw.
 */
package com.lorbelix.saveig.network.retrofit

import com.lorbelix.saveig.model.usersearch.UserSearch
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Calls on the service's site root (base URL from NetworkModule.provideBaseURLIptv). */
interface ApiClientIptv {
    @GET("web/search/topsearch/")
    suspend fun searchUser(@Query("query") query: String): Response<UserSearch>
}
