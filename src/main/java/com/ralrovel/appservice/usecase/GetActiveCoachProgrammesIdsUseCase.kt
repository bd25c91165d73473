/*
 * Fetches the active coach programme ids from the coaching repository on the IO dispatcher and
 * reports them through success or error callbacks; invoke simply delegates to the private fetch.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetActiveCoachProgrammesIdsUseCase(private val repository: CoachingRepository) {
    suspend operator fun invoke(
        onSuccess: (List<String>?) -> Unit,
        onError: (String?) -> Unit,
    ) = getRemoteContent(onSuccess, onError)

    private suspend fun getRemoteContent(
        onSuccess: (List<String>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result =
            withContext(Dispatchers.IO) {
                // Only this call runs on IO; the callbacks below run in the caller's context once
                // withContext returns.
                repository.getActiveCoachProgrammesIds()
            }) {
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.Success -> onSuccess(result.data)
            is UseCaseResult.ApolloError -> {
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
