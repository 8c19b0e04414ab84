/*
 * Holds only the repositories and the application, which gives mediaFolder its path.
 * resumeDownload runs the repository's resume in viewModelScope, so the work is cancelled when the
 * view model is cleared, and each call starts a new run.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The downloads still in progress: those a failure or a restart cut off. */
@HiltViewModel
class DownloadManagerViewModel @Inject constructor(
    private val downLoadFileCommonRepository: DownLoadFileCommonRepository,
    private val mediaCommonRepository: MediaCommonRepository,
    @AppContext private val application: MyApp
) : ViewModel() {
    /** Downloads again every post left "downloading" into the app's media folder. */
    fun resumeDownload() {
        viewModelScope.launch {
            // The folder is worked out from the application context on every call.
            downLoadFileCommonRepository.resumeDownloads(mediaCommonRepository, mediaFolder(application))
        }
    }
}
