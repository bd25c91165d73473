/*
 * Looks up a coach programme badge by id in the coaching repository on the IO dispatcher and
 * reports the outcome through callbacks.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCoachProgrammeBadgeByIdUseCase(private val repository: CoachingRepository) {
    suspend operator fun invoke(
        id: String,
        onSuccess: (String) -> Unit,
        onError: (String?) -> Unit
    ) {
        // Unlike the id list use case, success never passes null here: missing data reaches
        // onSuccess as an empty string, which is why onSuccess takes a non-null String.
        when (val result =
            withContext(Dispatchers.IO) {
                repository.getCoachProgrammeBadgeById(id)
            }) {
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.Success -> onSuccess(result.data ?: "")
            is UseCaseResult.ApolloError -> {
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
