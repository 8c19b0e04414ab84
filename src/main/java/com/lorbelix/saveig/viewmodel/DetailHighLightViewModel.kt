/*
 * Reads the highlight's owner, title and id from the SavedStateHandle, which Hilt fills from the
 * activity's intent extras. It asks the repository for the highlight's detail once, at creation,
 * and the screen observes the repository's own LiveData through detailHighLight and networkState.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository
import com.lorbelix.saveig.view.activity.HighLightActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One highlight of a user (the intent's extras) and its stories. */
@HiltViewModel
class DetailHighLightViewModel @Inject constructor(
    private val loadHighLightUserRepository: LoadHighLightUserRepository,
    handle: SavedStateHandle
) : ViewModel() {
    /** The highlight's owner. */
    val openProfile: OpenProfile = handle[HighLightActivity.KEY_OPEN_PROFILE]!!

    val title: String = handle[HighLightActivity.KEY_TITLE] ?: ""

    val detailHighLight = loadHighLightUserRepository.detailHighLight

    /** LOADING, then LOADED or FAILED with the reason. */
    val networkState = loadHighLightUserRepository.networkState

    init {
        // A missing id is sent as an empty string instead of failing here.
        loadHighLightUserRepository.getDetailHighLight(handle[HighLightActivity.KEY_HIGH_LIGHT_ID] ?: "")
    }
}
