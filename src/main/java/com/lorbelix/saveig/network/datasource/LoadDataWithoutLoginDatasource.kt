/*
 * Turns an Instagram post link into a list of media items plus one post summary by fetching the
 * post's JSON and parsing it. The public entry, data, checks the link, strips its query, sends an
 * asynchronous GET through serviceUrl and passes the decoded body to parsePost. Results reach the
 * caller only through the two callbacks, never by return value. parsePost first tries to read the
 * post's children and falls back to the post itself as one item, then builds a MediaDownload
 * marked with the repository's DOWNLOADING value. The error callback's Boolean is true for
 * unsupported links and parse failures and false for network failures.
 */
package com.lorbelix.saveig.network.datasource

import android.util.Log
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.di.serviceUrl
import com.lorbelix.saveig.model.MediaDownload
import cz.msebera.android.httpclient.Header
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class LoadDataWithoutLoginDatasource {
    companion object {
        /**
         * Ends by calling result once or error once. result is invoked inside the try, so a
         * JSONException thrown from within result is also reported through error.
         */
        private fun parsePost(
            response: String,
            result: (List<MediaCommon>, MediaDownload) -> Unit,
            error: (Boolean, String?) -> Unit
        ) {
            val listMedia: MutableList<MediaCommon> = emptyList<MediaCommon>().toMutableList()
            try {
                // A missing key at any level throws JSONException. The outer catch turns that into
                // error(true, message).
                val jsonObject = JSONObject(response).getJSONObject("graphql").getJSONObject("shortcode_media")

                // Read before either branch so every item, child or single, carries the parent id
                // in idMediaDownload.
                val idMedia = jsonObject.getLong("id")
                val ownerObject = jsonObject.getJSONObject("owner")

                try{
                    val edges: JSONArray = jsonObject.getJSONObject("edge_sidecar_to_children").getJSONArray("edges")
                    val edgeCount: Int = edges.length()

                    for (i in 0 until edgeCount) {
                        val edgesObject: JSONObject = edges.getJSONObject(i).getJSONObject("node")
                        val isVideo: Boolean = edgesObject.getBoolean("is_video")
                        val urlMedia: String = if (isVideo) edgesObject.getString("video_url") else edgesObject.getString("display_url")
                        // A video child uses its own video URL as its thumbnail, and an image
                        // child gets an empty string.
                        val thumbMedia: String = if (isVideo) edgesObject.getString("video_url") else ""
                        // Children always get 0.0 here, while the single-item fallback stores the
                        // video duration.
                        val widthMedia = 0.0
                        listMedia.add(
                            MediaCommon(
                                id = edgesObject.getLong("id"),
                                idMediaDownload = idMedia,
                                urlMedia = urlMedia,
                                isVideo = isVideo,
                                thumbMedia = thumbMedia,
                                widthMedia = widthMedia
                            )
                        )
                    }
                }catch (e: Exception){
                    // Not a sidecar post: treat the media itself as the single item; children
                    // read before a failing one are dropped.
                    Log.e("error_show",e.toString())
                    listMedia.clear()

                    val isVideo: Boolean = jsonObject.getBoolean("is_video")
                    val urlMedia: String = if (isVideo) jsonObject.getString("video_url") else jsonObject.getString("display_url")
                    val thumbMedia: String = if (isVideo) jsonObject.getString("video_url") else ""
                    // Holds the duration for a single video, so a 12.5-second clip stores 12.5; an
                    // image stores 0.0.
                    val widthMedia: Double = if (isVideo) jsonObject.getDouble("video_duration") else 0.0

                    listMedia.add(
                        MediaCommon(
                            id = idMedia,
                            idMediaDownload = idMedia,
                            urlMedia = urlMedia,
                            isVideo = isVideo,
                            thumbMedia = thumbMedia,
                            widthMedia = widthMedia
                        )
                    )
                }

                val edgeCaption: JSONArray =
                    jsonObject.getJSONObject("edge_media_to_caption").getJSONArray("edges")

                val idUser: Long = ownerObject.getLong("id")
                val displayUsername: String = ownerObject.getString("username")
                val profilePicUserUrl: String = ownerObject.getString("profile_pic_url")

                // Only the first caption edge is used, and an empty edges array yields an empty
                // title rather than an exception.
                val textTitle: String = if (edgeCaption.length() > 0) {
                    edgeCaption.getJSONObject(0).getJSONObject("node").getString("text")
                } else {
                    ""
                }

                // The thumbnail is always the parent's display_url, even when the items are
                // videos.
                val displayUrl: String = jsonObject.getString("display_url")

                // A post with three children gives size 3 and true, while the fallback always
                // gives one item and false.
                val mediaIsMultiImage: Boolean = listMedia.size > 1

                // Taken from the parent object, not from any child.
                val isVideo: Boolean = jsonObject.getBoolean("is_video")

                val mediaDownload = MediaDownload(
                    idMedia = idMedia,
                    idUser = idUser,
                    displayUsername = displayUsername,
                    profilePicUserUrl = profilePicUserUrl,
                    textTitle = textTitle,
                    urlThumb = displayUrl,
                    isMultiImage = mediaIsMultiImage,
                    isVideo = isVideo,
                    videoViewCount = 0,
                    dateCreate = MediaDownloadRepository.DOWNLOADING
                )

                result.invoke(listMedia, mediaDownload)

                Log.d("LoadDataWithoutLogin", mediaDownload.toString())
            } catch (e: JSONException) {
                error.invoke(true, e.message)
            }
        }

        fun data(
            link: String,
            result: (List<MediaCommon>, MediaDownload) -> Unit,
            errorResult: (Boolean, String?) -> Unit
        ) {
            if (link.matches("https://www.instagram.com/(.*)".toRegex())){
                val realQuery = link.split(Pattern.quote("?"))[0]

                // A new client is built on every call, so these headers apply only to this
                // request.
                val asyncHttpClient = AsyncHttpClient().apply {
                    setTimeout(40)
                    addHeader(
                        "Accept",
                        "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
                    )
                    addHeader("cookie","YOUR_INSTAGRAM_COOKIE")
                    addHeader(
                        "user-agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36"
                    )
                }

                val queryFinal = serviceUrl("${realQuery}${if (realQuery.contains("?")) "&" else "?"}__a=1&__d=dis")

                Log.d("LoadDataWithoutLogin", queryFinal)

                asyncHttpClient.get(queryFinal,null,
                    object : AsyncHttpResponseHandler(){
                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<Header>?,
                            responseBody: ByteArray?,
                            error: Throwable?
                        ) {
                            // Covers transport errors and non-success statuses; the message may be
                            // null.
                            errorResult.invoke(false,error?.message)
                        }

                        override fun onSuccess(
                            statusCode: Int,
                            headers: Array<Header>?,
                            responseBody: ByteArray
                        ) {
                            // The body is always decoded as UTF-8, whatever the response headers
                            // declare.
                            val strData = String(responseBody,Charsets.UTF_8)
                            Log.d("LoadDataWithoutLogin","response=$strData")

                            // Parse failures arrive at the same errorResult, but with the flag set
                            // to true.
                            parsePost(strData,result,errorResult)
                        }
                    })
            }
            else{
                errorResult.invoke(true,"not_support")
            }
        }
    }
}
