/*
 * Declares Retrofit calls that each send a form-encoded POST to the relative path query, resolved
 * against the base URL of the Retrofit instance that builds this interface. Every call carries a
 * caller-built JSON string in the variables field plus fixed form fields filled in by Kotlin
 * default arguments, and the JSON reply is parsed into a method-specific response model. Because
 * each suspend method returns Response, an HTTP error status comes back as an unsuccessful
 * Response for the caller to check rather than as an exception, while transport failures still
 * throw.
 */
package com.lorbelix.saveig.network.retrofit

import com.lorbelix.saveig.model.detailhighlight.DetailHighlightResponse
import com.lorbelix.saveig.model.feedmyuser.FeedMyUserResponse
import com.lorbelix.saveig.model.feeduser.FeedUserResponse
import com.lorbelix.saveig.model.hightlight.HighLightResponse
import com.lorbelix.saveig.model.likepost.LikePostReponse
import com.lorbelix.saveig.model.reels.ReelResponse
import com.lorbelix.saveig.model.story_demo.StoryMyUserDemoResponse
import com.lorbelix.saveig.model.story_user_demo.StoryUserResponse
import com.lorbelix.saveig.model.userinfo.UserInfoResponse
import com.lorbelix.saveig.model.usersearch.UserSearchResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiWebService {
    /**
     * Sends only variables, server_timestamps and doc_id, with no caller class or friendly name
     * fields, so callers normally pass just variables and leave the other two at their defaults.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun getFeedMyUserPageContent(
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "24099006053093224",
    ): Response<FeedMyUserResponse>

    /**
     * Every parameter has a default, so calling getListStoryMyUser() with no arguments posts the
     * fixed JSON variables shown, with is_following_feed set to false.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun getListStoryMyUser(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisStoriesV3ReelPageStandaloneQuery",
        @Field("variables") variables: String = "{\"data\":{\"is_following_feed\":false}}",
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "9935000046557399",
    ): Response<StoryMyUserDemoResponse>

    /**
     * Uses the same caller class and friendly name as getListStoryMyUser but a different doc_id,
     * and variables has no default, so each call must supply its own JSON.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun getListStoryUser(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisStoriesV3ReelPageStandaloneQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "24030498283300634",
    ): Response<StoryUserResponse>


    @FormUrlEncoded
    @POST("query")
    suspend fun getDetailHighlight(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisStoriesV3HighlightsPageQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "24249565454702020",
    ): Response<DetailHighlightResponse>

    /**
     * Like the other RelayModern calls, only variables is required; the reply is parsed as
     * ReelResponse whatever doc_id is passed, so an overridden doc_id must still return JSON of
     * that shape.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun getReelUser(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisProfileReelsTabContentQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "9905035666198614",
    ): Response<ReelResponse>

    /**
     * The variables string is sent as-is inside the form body, so the caller must build valid JSON
     * and escape any quotes in search text itself.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun searchUser(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisSearchBoxRefetchableQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "9523870587735596",
    ): Response<UserSearchResponse>

    @FormUrlEncoded
    @POST("query")
    suspend fun getHighLight(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisProfileStoryHighlightsTrayContentQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "9814547265267853",
    ): Response<HighLightResponse>

    @FormUrlEncoded
    @POST("query")
    suspend fun getUserInfo(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "PolarisProfilePageContentQuery",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "31689772460622053",
    ): Response<UserInfoResponse>

    /**
     * Shares the three-field layout of getFeedMyUserPageContent but parses the reply into
     * FeedUserResponse instead.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun getProfilePageContent(
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "30773714395577073",
    ): Response<FeedUserResponse>

    /**
     * Callers should check isSuccessful before reading body(), which is null for error statuses,
     * so a failed request yields no LikePostReponse.
     */
    @FormUrlEncoded
    @POST("query")
    suspend fun likePost(
        @Field("fb_api_caller_class") fb_api_caller_class: String = "RelayModern",
        @Field("fb_api_req_friendly_name") fb_api_req_friendly_name: String = "usePolarisLikeMediaLikeMutation",
        @Field("variables") variables: String,
        @Field("server_timestamps") server_timestamps: String = "true",
        @Field("doc_id") doc_id: String = "23951234354462179",
    ): Response<LikePostReponse>
}
