/*
 * Checks the file downloader, the post-link lookup and follow or unfollow against the service
 * StandIn points the app at. The downloader publishes the saved files, a progress value and a
 * NetworkState through its repository; the link lookup answers through callbacks instead, so the
 * test stores the error pair and polls for it. Follow is a suspend call checked directly inside
 * runBlocking.
 */
package com.lorbelix.saveig.network

import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.di.BASE_URL_IGTV
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.network.datasource.DownLoadFileDataSource_Factory
import com.lorbelix.saveig.network.datasource.FollowDataSource_Factory
import com.lorbelix.saveig.network.datasource.GetLinkVideoDataSource_Factory
import com.lorbelix.saveig.network.repository.DownLoadFileRepository_Factory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaFilesTest {
    private lateinit var standIn: StandIn

    @Before
    fun setUp() {
        standIn = StandIn()
    }

    @Test
    fun downloadSavesAPostsFilesAndFailsOnAMissingOne(): Unit = with(standIn) {
        // The repository reports through its live data: files, progress and networkState.
        val repository = DownLoadFileRepository_Factory.newInstance(DownLoadFileDataSource_Factory.newInstance(compositeDisposable()))
        // The folder is under the app's files directory, so each test's application gets its own.
        val folder = File(app.filesDir, "download")
        // Files are named post id, then media id: MediaCommon(1020, 102, ...) saves
        // "102_1020.jpg". The second item is flagged as a video with a video URL, so
        // "102_1022.mp4" holds the video's bytes, not its picture's.
        repository.downLoadFile(
            listOf(
                MediaCommon(1020, 102, "${StandIn.base}media/p2.png", false, "", 0.0),
                MediaCommon(1022, 102, "${StandIn.base}media/p4.png", true, "${StandIn.base}media/v1.mp4", 3.0)
            ), folder
        )
        repository.networkState.await { it.status == NetworkState.LOADED }
        // files is read only after the LOADED state, by which time it holds both files in order.
        val files = repository.files.value!!
        assertEquals(listOf("102_1020.jpg", "102_1022.mp4"), files.map { it.name })
        assertArrayEquals(File("stubs/media-service/media/v1.mp4").readBytes(), files[1].readBytes())
        // Progress ends at 100 once every file is saved.
        assertEquals(100, repository.progress.value)

        // A file the service does not have fails the download and leaves no file behind.
        repository.downLoadFile(listOf(MediaCommon(1, 9, "${StandIn.base}media/gone.png", false, "", 0.0)), folder)
        repository.networkState.await { it.status == NetworkState.FAILED }
        assertFalse(File(folder, "9_1.jpg").exists())
    }

    @Test
    fun anUnknownPostLinkOrOfflineIsAnError(): Unit = with(standIn) {
        val source = GetLinkVideoDataSource_Factory.newInstance(app)
        var error: Pair<Boolean, String?>? = null
        // The first callback is for success and the second for errors; the error records the first
        // flag and the message as a pair.
        source.getLinkVideo("${BASE_URL_IGTV}p/Unknown/", { _, _ -> }, { local, message -> error = local to message })
        // An unknown link reports an error with the first flag false.
        assertEquals(false, waitFor { error }.first)
        // Cleared, so the next wait sees the new error and not this one.
        error = null
        offline()
        source.getLinkVideo("${BASE_URL_IGTV}p/Cb102/", { _, _ -> }, { local, message -> error = local to message })
        // Offline, even a known post link fails with NoConnectivityException's message.
        assertEquals(false to NoConnectivityException().message, waitFor { error })
    }

    @Test
    fun followAndUnfollowChangeTheFriendshipAndAnUnknownUserGivesNothing(): Unit = runBlocking {
        val source = FollowDataSource_Factory.newInstance(standIn.apiService)
        // follow defaults to following; the result is the friendship after the call.
        assertEquals(true, source.follow(5)!!.following)
        assertEquals(false, source.follow(5, follow = false)!!.following)
        // An unknown user id gives null rather than throwing.
        assertNull(source.follow(99))
    }
}
