/*
 * Retrofit suspend calls that return Response wrappers. A non-2xx status comes back as an
 * unsuccessful Response instead of an exception, while network and parse failures still throw.
 */
package com.lorbelix.saveig.network.retrofit

import com.lorbelix.saveig.model.detailigtv.DetailIGTV
import com.lorbelix.saveig.model.feed_demo.FeedDemo
import com.lorbelix.saveig.model.feed_user_demo.FeedUserDemo
import com.lorbelix.saveig.model.following.FollowingResponse
import com.lorbelix.saveig.model.following.FriendshipResponse
import com.lorbelix.saveig.model.hashtag.CommonHashTag
import com.lorbelix.saveig.model.mediasuggest.MediaSuggestResponse
import com.lorbelix.saveig.model.story_demo.StoryTrayResponse
import com.lorbelix.saveig.model.user.User
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The service's REST calls (base URL BASE_URL_APP_FOLLOWING). The signed-in account is the one the
 * session belongs to; an empty max_id asks for the first page.
 */
interface ApiService {
    /**
     * Feed pages; the max_id for the next page comes from the previous reply.
     */
    @GET("feed/timeline/")
    suspend fun getFeedNewVersion(@Query("max_id") max_id: String = ""): Response<FeedDemo>

    @GET("feed/reels_tray/")
    suspend fun getStoryFollower(): Response<StoryTrayResponse>

    /**
     * Retrofit URL-encodes path values such as userName before inserting them.
     */
    @GET("feed/user/{userName}/username/")
    suspend fun getFeedUserNewVersion(@Path("userName") userName: String, @Query("max_id") maxId: String = ""): Response<FeedUserDemo>

    @GET("users/{userId}/info/")
    suspend fun getUserInfo(@Path("userId") userId: Long): Response<User>

    /**
     * Answers the same User shape as getUserInfo, so LoadUserInfoDataSource treats both alike.
     */
    @GET("users/{userName}/usernameinfo/")
    suspend fun getUserInfoByName(@Path("userName") userName: String): Response<User>

    @GET("friendships/following/")
    suspend fun getUserFollowing(@Query("max_id") max_id: String = ""): Response<FollowingResponse>

    /**
     * POST with no body, with the id in the path; follow and unfollow share FriendshipResponse,
     * which FollowDataSource reads.
     */
    @POST("friendships/create/{userId}/")
    suspend fun follow(@Path("userId") userId: Long): Response<FriendshipResponse>

    @POST("friendships/destroy/{userId}/")
    suspend fun unfollow(@Path("userId") userId: Long): Response<FriendshipResponse>

    /**
     * Suggested posts, paged by max_id as LoadMediaSuggestDataSource does.
     */
    @GET("discover/suggested_media/")
    suspend fun getMediaSuggest(@Query("max_id") max_id: String = ""): Response<MediaSuggestResponse>

    /**
     * The hashtag name goes in the path, encoded like userName.
     */
    @GET("tags/{name}/sections/")
    suspend fun getHashTag(@Path("name") name: String, @Query("max_id") max_id: String = ""): Response<CommonHashTag>

    /** A video's detail: its versions' URLs. */
    @GET("media/{id}/info/")
    suspend fun getDetailIgtv(@Path("id") id: String): Response<DetailIGTV>
}
