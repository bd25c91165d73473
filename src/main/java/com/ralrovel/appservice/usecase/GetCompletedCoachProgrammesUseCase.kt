/*
 * Loads completed coach programmes on the IO dispatcher and reports the result through callbacks
 * instead of a return value. The result is matched only after withContext returns, so the
 * callbacks run on the caller's context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCompletedCoachProgrammesUseCase(private val repository: CoachingRepository) {
    suspend operator fun invoke(
        onSuccess : (List<CoachProgramme>) -> Unit,
        onError : (String?) -> Unit
    ) {
        withContext(Dispatchers.IO){
            repository.getCompletedCoachProgrammes()
        }.run {
            when(this) {
                is UseCaseResult.Success -> {
                    onSuccess(this.data)
                }
                is UseCaseResult.Error -> {
                    onError(this.exception.localizedMessage)
                }
                is UseCaseResult.ApolloError -> {
                    // Only the first Apollo error's message is passed on. A null or empty error
                    // list gives onError null.
                    onError(this.error?.firstOrNull()?.message)
                }
            }
        }
    }
}
