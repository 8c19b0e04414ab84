/*
 * Exposes the repository's favourites LiveData unchanged and deletes a favourite by pk in a
 * coroutine in viewModelScope; the view model keeps no state of its own.
 */
package com.lorbelix.saveig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbelix.saveig.database.repository.FavoriteRepository
import com.lorbelix.saveig.model.Favorite
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {
    /** The favourite users, newest first. */
    val favorites: LiveData<List<Favorite>> = favoriteRepository.getAll()

    fun delete(pk: Long) {
        viewModelScope.launch { favoriteRepository.delete(pk) }
    }
}
