/*
 * Toggles a journey practice bookmark: when isSaved is true the bookmark is cancelled, otherwise
 * it is added, with the repository call made on the IO dispatcher and the outcome routed to the
 * callbacks.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkJourneyPracticeUseCase(private val repository: JourneyRepository) {
    suspend operator fun invoke(id: String, isSaved: Boolean, onSuccess: (result: Any?) -> Unit, onError: (message: String?) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            if (isSaved) {
                repository.cancelBookmarkJourneyPractice(id = id)
            } else {
                repository.bookmarkJourneyPractice(id = id)
            }
        }
        when (result) {
    is UseCaseResult.Success -> {
        onSuccess(result.data)
        // Called after onSuccess with the inverse of isSaved, so isSaved = false records the
        // practice as saved locally; no local write happens for Error, ApolloError or other
        // results.
        repository.bookmarkJourneyPracticeLocally(id, !isSaved)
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
