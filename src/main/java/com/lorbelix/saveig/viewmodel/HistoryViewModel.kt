/*
 * Hands the repository's history LiveData straight to the history screen, once, when the view
 * model is created, so the list follows the stored downloads without this class adding state or
 * work.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository
import javax.inject.Inject

class HistoryViewModel @Inject constructor(
    private val mediaDownLoadRepository: MediaDownloadRepository,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val userRepository: UserRepository,
    private val loadUserSearchRepository: LoadUserSearchRepository,
    @AppContext private val context: MyApp,
    private val handle: SavedStateHandle
) : ViewModel() {
    /** The finished downloads, newest first. */
    val history: LiveData<List<MediaDownload>> = mediaDownloadRepository.getHistory()
}
