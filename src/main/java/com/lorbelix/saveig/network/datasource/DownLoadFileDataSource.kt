/*
 * Downloads a post's media files on an RxJava io thread and reports through three LiveData
 * streams: overall percentage, saved files and load state. downLoadFile wraps downLoadMediaFiles,
 * which hands each item in turn to saveFile. saveFile streams one URL into one file and reports
 * its own percentage, which is then scaled into the whole post's percentage.
 * DownLoadFileCommonRepository also uses the top-level helpers, so both download paths name and
 * save files the same way.
 */
package com.lorbelix.saveig.network.datasource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.NetworkState
import com.pellalia.beta_jsc_lib.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class DownLoadFileDataSource @Inject constructor(
    private val compositeDisposable: CompositeDisposable
) {
    private val listenProgress by lazy { MutableLiveData<Int>() }

    /** Percentage of the post's files received so far. */
    val progress: LiveData<Int> by lazy { listenProgress }

    private val listenFiles by lazy { MutableLiveData<List<File>>() }

    /** The files saved by the last download that succeeded. */
    val files: LiveData<List<File>> by lazy { listenFiles }

    private val listenNetworkState by lazy { SingleLiveEvent<NetworkState>() }

    /** LOADING, then LOADED or FAILED with the reason. */
    val networkState: LiveData<NetworkState> by lazy { listenNetworkState }

    /** Saves the media files of a post into folder (the app's storage). */
    fun downLoadFile(listMedia: List<MediaCommon>, folder: File) {
        // Posted before the work starts, so LOADING always comes first.
        listenNetworkState.postValue(NetworkState(NetworkState.LOADING, null))
        // Joined to the injected CompositeDisposable, so disposing it drops the result; the
        // callable blocks on network I/O, hence Schedulers.io().
        compositeDisposable.add(
            Single.fromCallable { downLoadMediaFiles(listMedia, folder) { listenProgress.postValue(it) } }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Posted before LOADED, so an observer reacting to LOADED finds the new list
                    // already set.
                    listenFiles.postValue(it)
                    listenNetworkState.postValue(NetworkState(NetworkState.LOADED, null))
                }, { listenNetworkState.postValue(NetworkState(NetworkState.FAILED, it.message)) })
        )
    }
}

/** The URL of the file itself: a video's is its thumbMedia, a picture's its urlMedia. */
val MediaCommon.fileUrl: String get() = if (isVideo) thumbMedia else urlMedia

/** The app's media folder: a folder named after the app in its own external files (else internal files) folder. */
fun mediaFolder(context: Context): File =
    File(context.getExternalFilesDir(null) ?: context.filesDir, context.getString(R.string.app_name))

/** Where this media file is saved in folder: <post id>_<file id>.jpg, or .mp4 for a video (the history tells them apart by that). */
fun MediaCommon.file(folder: File): File = File(folder, "${idMediaDownload}_$id.${if (isVideo) "mp4" else "jpg"}")

/** Saves each media file as [MediaCommon.file] in folder, reporting the percentage of all received. */
fun downLoadMediaFiles(listMedia: List<MediaCommon>, folder: File, onProgress: (Int) -> Unit): List<File> =
    listMedia.mapIndexed { index, media ->
        saveFile(media.fileUrl, media.file(folder)) {
            // Each file weighs the same whatever its size: with 4 files, the second at 50% gives
            // (1*100+50)/4 = 37.
            onProgress((index * 100 + it) / listMedia.size)
        }
    }

/** Fetches url into file, reporting the percentage received; a partly written file is deleted. */
fun saveFile(url: String, file: File, onProgress: (Int) -> Unit): File {
    file.parentFile?.mkdirs()
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        // Any non-2xx status becomes an IOException, caught below like a broken stream.
        if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
        // This is -1 when the server sends no length; then only the final 100 is reported.
        val total = connection.contentLengthLong
        var received = 0L
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    received += count
                    // Long arithmetic keeps received*100 from overflowing; 4096 of 16384 bytes
                    // gives 25.
                    if (total > 0) onProgress((received * 100 / total).toInt())
                }
            }
        }
        onProgress(100)
        return file
    } catch (e: IOException) {
        file.delete()
        // Rethrown, so downLoadMediaFiles stops at the first failure while files already saved
        // stay on disk.
        throw e
    } finally {
        connection.disconnect()
    }
}
