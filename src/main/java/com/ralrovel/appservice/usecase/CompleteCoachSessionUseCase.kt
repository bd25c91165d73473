/*
 * Completes a coaching session remotely on the IO dispatcher. A Success with non-null data is then
 * mirrored locally before onSuccess is called. Failures reach onError as a nullable message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteCoachSessionUseCase(
    private val repository: CoachingRepository
) {
    suspend operator fun invoke(
        sessionId: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        val res = withContext(Dispatchers.IO) {
            repository.completeCoachSession(
                sessionId = sessionId
            )
        }
        when (res) {
            is UseCaseResult.Success -> {
                // Null data still counts as success. In that case onSuccess runs, but the local
                // record stays unchanged. The local call runs on the caller's dispatcher.
                if (res.data != null) {
                    repository.completeCoachSessionLocally(sessionId = sessionId)
                }
                onSuccess()
            }

            is UseCaseResult.Error -> {
                onError(res.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                // Only the first error's message is reported. It is null when the list is null or
                // empty.
                onError(res.error?.firstOrNull()?.message)
            }
        }
    }
}
