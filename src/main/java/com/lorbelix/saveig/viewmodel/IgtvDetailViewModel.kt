/*
 * fetchDetail takes the URL of the first video version of the first item from the detail endpoint
 * and publishes it. It publishes the string "failed" when anything in that chain throws, including
 * a missing body or an empty list. saveState and restoreState copy the last URL to and from the
 * SavedStateHandle, and the screen has to call them itself.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.network.retrofit.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The detail of a video (model/detailigtv): its URL, or "failed" when it can't be had. */
@HiltViewModel
class IgtvDetailViewModel @Inject constructor(
    private val apiService: ApiService,
    private val handle: SavedStateHandle
) : ViewModel() {
    private val videoUrl = MutableLiveData<String>()

    fun getVideoUrl(): LiveData<String>? = videoUrl

    fun fetchDetail(id: String) {
        viewModelScope.launch {
            videoUrl.value = runCatching {
                apiService.getDetailIgtv(id).body()!!.items.first().video_versions.first().url
            }.getOrDefault("failed")
        }
    }

    fun saveState() {
        handle[KEY_VIDEO_URL] = videoUrl.value
    }

    fun restoreState() {
        // A null saved value leaves the LiveData as it is.
        handle.get<String>(KEY_VIDEO_URL)?.let { videoUrl.value = it }
    }

    companion object {
        private const val KEY_VIDEO_URL = "key_video_url"
    }
}
