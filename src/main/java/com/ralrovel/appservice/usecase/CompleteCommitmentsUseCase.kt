/*
 * Completes a course's agreements remotely on the IO dispatcher. Only a Success carrying true also
 * records the agreement locally, but onSuccess fires for any Success.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteCommitmentsUseCase(
    private val repository: CoachingRepository
) {
    suspend operator fun invoke(
        courseId: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        val res = withContext(Dispatchers.IO) {
            repository.completeCoachAgreements(
                courseId = courseId
            )
        }
        when (res) {
            is UseCaseResult.Success -> {
                // False or null data skips the local write but still reports success. The local
                // write runs outside withContext.
                if (res.data == true) {
                    repository.completeCourseAgreement(courseId = courseId)
                }
                onSuccess()
            }

            is UseCaseResult.Error -> {
                onError(res.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                // Reports the first error's message, or null when there is none.
                onError(res.error?.firstOrNull()?.message)
            }
        }
    }
}
