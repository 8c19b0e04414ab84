/*
 * Holds what a media preview pages through. It reads the posts and their media once from saved
 * state, keeps the current page in saved state, and ties a page to its post by idMediaDownload.
 * saveDownload writes a post and its media to the database as downloading.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.MediaDownload
import javax.inject.Inject

/**
 * The model of the media previews (a post, a user's stories, reels): the posts and their media files
 * that the intent hands in (BasePreviewActivity.previewIntent), the page shown, and a post's download.
 */
class PreviewStoryViewModel @Inject constructor(
    private val mediaCommonRepository: MediaCommonRepository,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val userRepository: UserRepository,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel() {
    /** The posts previewed; dateCreate holds each one's time (seconds). */
    val posts: List<MediaDownload> = handle.get<ArrayList<MediaDownload>>(KEY_POSTS).orEmpty()

    /** The pages: the posts' media files in order, each tied to its post by idMediaDownload. */
    val listMedia: List<MediaCommon> = handle.get<ArrayList<MediaCommon>>(KEY_MEDIA).orEmpty()

    /** The page shown, kept when the screen is made again. */
    var position: Int
        get() = handle[KEY_POSITION] ?: 0
        set(value) {
            // Stored in SavedStateHandle, so the page survives the screen being made again.
            handle[KEY_POSITION] = value
        }

    /** The post that page [position] belongs to. */
    fun post(position: Int): MediaDownload = posts.first { it.idMedia == listMedia[position].idMediaDownload }

    /**
     * A post's media in page order, or empty when no page belongs to it; post() above throws if
     * position is out of range or no post matches.
     */
    fun mediaOf(post: MediaDownload): List<MediaCommon> = listMedia.filter { it.idMediaDownload == post.idMedia }

    /** Stores the post as downloading, with its media rows (those handed in, unless given), for DialogDownloading to fetch them. */
    suspend fun saveDownload(post: MediaDownload, media: List<MediaCommon> = mediaOf(post)) {
        // Media rows are stored before the post row, so a post marked downloading is never stored
        // without them.
        mediaCommonRepository.insert(media)
        // The copy gets id 0L and dateCreate DOWNLOADING, which replaces the post's time; the post
        // passed in is not changed.
        mediaDownloadRepository.insert(post.copy(id = 0L, dateCreate = MediaDownloadRepository.DOWNLOADING))
    }

    /**
     * Keys of the saved state; the posts and media arrive under these keys from the starting
     * intent.
     */
    companion object {
        const val KEY_POSTS = "key_posts"
        const val KEY_MEDIA = "key_media"
        const val KEY_POSITION = "key_position"
    }
}
