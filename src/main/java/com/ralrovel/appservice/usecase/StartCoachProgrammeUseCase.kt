/*
 * Starts a coach programme for a course on the remote side and, when that call succeeds, mirrors
 * the start locally before calling onSuccess, while failures go to onError with a message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartCoachProgrammeUseCase(
    private val repository: CoachingRepository
) {
    suspend operator fun invoke(
        courseId: String,
        onSuccess: () -> Unit,
        onError: (message: String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.startCoachProgramme(courseId)
        }

        when (result) {
            is UseCaseResult.Success -> {

                // A Success with null data still calls onSuccess but skips the local update, and
                // the local call runs on the caller's dispatcher, not IO.
                result.data?.let {
                    repository.startCoachProgrammeLocally(courseId)
                }
                onSuccess()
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
