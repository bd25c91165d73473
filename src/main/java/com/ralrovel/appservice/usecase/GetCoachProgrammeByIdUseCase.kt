/*
 * Loads one coach programme by id and passes it to callbacks instead of returning it. The invoke
 * operator reads either local storage or the remote repository. A remote success is saved locally
 * before onSuccess runs, and any remote failure retries from local storage. Repository calls run
 * on the IO dispatcher, while the callbacks run in the caller's context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCoachProgrammeByIdUseCase(
    private val repository: CoachingRepository,
) {
    /**
     * Each path ends in one call to onSuccess or onError, and onSuccess may receive null.
     */
    suspend operator fun invoke(
        id: String,
        localIsNeeded: Boolean = false,
        onSuccess: (CoachProgramme?) -> Unit,
        onError: (String?) -> Unit
    ) {
        if (localIsNeeded) {
            getLocalCourses(id, onSuccess, onError)
        } else {
            getRemoteContent(id, onSuccess, onError)
        }
    }

    private suspend fun getRemoteContent(
        id: String,
        onSuccess: (CoachProgramme?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.getCoachingProgrammeById(id)
        }) {
            is UseCaseResult.Success -> {
                // Saving before onSuccess means a failed save keeps onSuccess from running.
                saveCoachProgrammes(result)
                onSuccess(result.data)
            }

            // On a remote failure, fall back to the locally stored programme
            is UseCaseResult.Error -> {
                getLocalCourses(id, onSuccess = { onSuccess(it) }, onError = { onError(it) })
            }

            is UseCaseResult.ApolloError -> {
                getLocalCourses(id, onSuccess = { onSuccess(it) }, onError = { onError(it) })
            }
        }
    }

    private suspend fun saveCoachProgrammes(success: UseCaseResult.Success<CoachProgramme?>) {
        // A null payload is skipped, and a single programme is wrapped in a list for the batch
        // save.
        success.data?.let { repository.saveCoachProgrammes(listOf(it)) }
    }

    private suspend fun getLocalCourses(
        id: String,
        onSuccess: (CoachProgramme?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.getLocalCoachProgrammeById(id)
        }) {
            is UseCaseResult.Success -> onSuccess(result.data)

            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(result.error?.firstOrNull()?.message)
        }
    }
}
