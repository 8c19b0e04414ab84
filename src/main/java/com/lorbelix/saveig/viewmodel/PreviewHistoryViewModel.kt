/*
 * Backs the screen of one downloaded post. The id read from saved state picks the post's row out
 * of the repository's history LiveData, and by the "<id>_" prefix picks its files in the media
 * folder. Files sort by the number after the underscore, so 12_3.jpg comes before 12_10.mp4. A
 * name without a number there sorts first, and a missing folder gives an empty list. delete
 * removes the files first, then the row.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.PreviewHistoryActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One downloaded post (idMedia from PreviewHistoryActivity.newInstance): its row and its saved files. */
class PreviewHistoryViewModel @Inject constructor(
    private val mediaDownLoadRepository: MediaDownloadRepository,
    @AppContext private val application: MyApp,
    private val handle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing extra gives 0L, so no row matches and mediaDownload stays null.
     */
    private val idMedia: Long = handle[PreviewHistoryActivity.KEY_ID_MEDIA] ?: 0L

    /** The post as stored; null once it is deleted. */
    val mediaDownload: LiveData<MediaDownload?> = mediaDownLoadRepository.getHistory().map { list ->
        list.find { it.idMedia == idMedia }
    }

    /** The post's files in the media folder (<idMedia>_<file id>.jpg / .mp4), in the order of their ids. */
    fun files(): List<File> = mediaFolder(application).listFiles { file -> file.name.startsWith("${idMedia}_") }
        .orEmpty().sortedBy { it.nameWithoutExtension.substringAfter('_').toLongOrNull() }

    /** Removes the post's files and its row. */
    fun delete(mediaDownload: MediaDownload) {
        // Runs in viewModelScope, so leaving the screen cancels any steps not yet done.
        viewModelScope.launch {
            // Files are listed again and deleted on the IO dispatcher, and this finishes before
            // the row is deleted.
            withContext(Dispatchers.IO) { files().forEach { it.delete() } }
            mediaDownLoadRepository.delete(mediaDownload)
        }
    }
}
