/*
 * Toggles a journey category bookmark: isSaved picks the cancel or bookmark repository call, run
 * on the IO dispatcher, and the result is turned into an onSuccess or onError callback.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkJourneyCategoryUseCase(private val repository: JourneyRepository) {
    suspend operator fun invoke(id: String, isSaved: Boolean, onSuccess: (result: Any?) -> Unit, onError: (message: String?) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            if (isSaved) {
                repository.cancelBookmarkJourneyCategory(id = id)
            } else {
                repository.bookmarkJourneyCategory(id = id)
            }
        }
        when (result) {
    is UseCaseResult.Success -> {
        onSuccess(result.data)
        // Runs after onSuccess and stores the flipped state, so saved becomes unsaved and the
        // reverse; Error, ApolloError and any other result leave local state untouched.
        repository.bookmarkJourneyCategoryLocally(id, !isSaved)
    }
    is UseCaseResult.Error -> {
        onError(result.exception.localizedMessage)
    }
    is UseCaseResult.ApolloError -> {
        onError(result.error?.firstOrNull()?.message)
    }
    else -> {}

}    }
}
