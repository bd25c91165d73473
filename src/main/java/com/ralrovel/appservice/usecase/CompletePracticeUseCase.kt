/*
 * Completes a practice remotely on the IO dispatcher, then marks it complete locally and passes
 * the returned string to onSuccess. Errors become a nullable message for onError. invoke simply
 * forwards to completePractice.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.utils.UseCaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompletePracticeUseCase(
    private val repository: PracticeRepository
) {
    suspend operator fun invoke(
        practiceId: String,
        onSuccess: (String) -> Unit,
        onError: (String?) -> Unit
    ) {
        completePractice(
            practiceId = practiceId,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    private suspend fun completePractice(
        practiceId: String,
        onSuccess: (String) -> Unit,
        onError: (String?) -> Unit
    ) {
        val res = withContext(Dispatchers.IO) {
            repository.completePractice(
                practiceId = practiceId
            )
        }
        when (res) {
            is UseCaseResult.Success -> {
                // Any Success triggers the local update, with no check on data. It runs on the
                // caller's dispatcher after withContext returns, and before onSuccess is called.
                repository.completePracticeLocally(
                    practiceId = practiceId
                )
                onSuccess(res.data)
            }

            is UseCaseResult.Error -> {
                // localizedMessage can be null, hence the nullable onError parameter.
                onError(res.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                onError(res.error?.firstOrNull()?.message)
            }
        }
    }
}
