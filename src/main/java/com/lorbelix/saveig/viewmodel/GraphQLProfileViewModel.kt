/*
 * Calls the repository once, when the view model is built, for its network state and profile page
 * content, and passes the application and saved state handle to its base class.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.lorbelix.saveig.MyApp
import com.lorbelix.saveig.network.repository.GraphQLRepository

class GraphQLProfileViewModel(
    private val graphQLRepository: GraphQLRepository,
    private val application: MyApp,
    private val handle: SavedStateHandle
) : BaseViewModel(application, handle) {
    private val networkState = graphQLRepository.getNetwork()
    private val profilePageContent = graphQLRepository.getProfilePageContentData()

    companion object
}
