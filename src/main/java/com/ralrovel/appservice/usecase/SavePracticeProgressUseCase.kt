/*
 * Saves one step's progress for a practice through the repository's remote call on the IO
 * dispatcher, then mirrors it locally. The local write happens only after remote success, so a
 * failed remote save leaves local data untouched. Results go to the callbacks: the remote data to
 * onSuccess, or an error message to onError.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePracticeProgressUseCase(
    private val repository: PracticeRepository
) {
    suspend operator fun invoke(
        practiceId: String,
        stepId: String,
        progress: Int,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit
    ) {
        savePracticeProgress(practiceId, stepId, progress, onSuccess, onError)
    }

    // On a successful remote save, the progress is stored locally as well
    private suspend fun savePracticeProgress(
        practiceId: String,
        stepId: String,
        progress: Int,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.savePracticeProgress(practiceId, stepId, progress)
        }) {
            is UseCaseResult.Success -> {
                // Runs on the caller's context after the IO block; onSuccess fires only once this
                // write returns.
                repository.savePracticeProgressLocally(practiceId = practiceId,stepId = stepId,progress = progress)
                onSuccess(result.data)
            }
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(result.error?.firstOrNull()?.message)
        }
    }
}
