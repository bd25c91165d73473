/*
 * Marks a practice as started for a category through the practice repository, then records the
 * start locally and passes the returned data to onSuccess. invoke simply delegates to the private
 * startPractice, whose remote call runs on the IO dispatcher, while error results reach onError
 * with a message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartPracticeUseCase(private val repository: PracticeRepository) {

    suspend operator fun invoke(
        practiceId: String,
        categoryId: String,
        onSuccess: (String?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        startPractice(practiceId, categoryId, onSuccess, onError)
    }

    private suspend fun startPractice(
        practiceId: String,
        categoryId: String,
        onSuccess: (String?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.markPracticeStarted(practiceId, categoryId)
        }

        when (result) {
            is UseCaseResult.Success -> {
                // Unlike the coaching flow, this local mark runs on every Success, even with null
                // data, and it runs on the caller's dispatcher rather than IO.
                repository.markPracticeStartedLocally(practiceId)
                onSuccess(result.data)
            }

            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
