/*
 * Keeps one MutableLiveData per post id in a map, created on first use by either download or
 * startDownload, so the dialog sees the same object whether it observes before or after the start.
 * startDownload resets the entry to 0% LOADING and runs the repository's download in
 * viewModelScope with a progress callback. It then sets 100% LOADED or, on IOException, FAILED
 * with the last percentage. Entries are never removed, so a post's last state stays for the life
 * of the view model.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.database.repository.MediaCommonRepository
import com.lorbelix.saveig.di.AppContext
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The downloads DialogDownloading shows, one per post (idMedia). */
@HiltViewModel
class DownloadMediaViewModel @Inject constructor(
    private val downLoadFileCommonRepository: DownLoadFileCommonRepository,
    private val mediaCommonRepository: MediaCommonRepository,
    @AppContext private val application: MyApp
) : ViewModel() {
    private val downloads = HashMap<Long, MutableLiveData<Pair<Int, NetworkState>>>()

    /** The percentage received and the state (LOADING, then LOADED or FAILED with the reason) of post idMedia's download. */
    fun download(idMedia: Long): LiveData<Pair<Int, NetworkState>> = downloads.getOrPut(idMedia) { MutableLiveData() }

    /** Saves post idMedia's files into the app's media folder and marks it finished; a failure leaves it to be resumed. */
    fun startDownload(idMedia: Long) {
        val state = downloads.getOrPut(idMedia) { MutableLiveData() }
        val loading = NetworkState(NetworkState.LOADING, null)
        state.value = 0 to loading
        viewModelScope.launch {
            // The try is an expression, so its result, success or failure, becomes the final
            // value, set on the main thread where viewModelScope runs.
            state.value = try {
                downLoadFileCommonRepository.downloadPost(idMedia, mediaCommonRepository, mediaFolder(application)) {
                    // postValue lets the callback report from any thread.
                    state.postValue(it to loading)
                }
                100 to NetworkState(NetworkState.LOADED, null)
            } catch (e: IOException) {
                (state.value?.first ?: 0) to NetworkState(NetworkState.FAILED, e.message)
            }
        }
    }
}
