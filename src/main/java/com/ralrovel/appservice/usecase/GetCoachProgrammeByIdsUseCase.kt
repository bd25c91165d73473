/*
 * Loads coach programmes for a list of ids and reports them through callbacks instead of returning
 * them. The caller chooses a local-only read or a remote fetch. A successful remote result is
 * saved through the repository before onSuccess runs. Any remote failure falls through to the
 * local read, so onError is reached only when that read fails. Repository calls run on the IO
 * dispatcher.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCoachProgrammeByIdsUseCase(
    private val repository: CoachingRepository,
) {
    /**
     * With the default localIsNeeded of true, the remote source is never queried, and callbacks
     * run in the caller's context rather than on IO.
     */
    suspend operator fun invoke(
        ids: List<String>,
        localIsNeeded: Boolean = true,
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {

        if (localIsNeeded) {
            getLocalCourses(ids, onSuccess, onError)
        } else {
            getRemoteCourses(ids, onSuccess, onError)
        }
    }

    private suspend fun getRemoteCourses(
        ids: List<String>,
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getCoachingProgrammeByIds(ids)
        }
        when (result) {
            is UseCaseResult.Success -> {
                // A null data list skips the save but still reaches onSuccess as null.
                saveCoachProgrammes(result)
                onSuccess(result.data)
            }

            // On a remote failure, fall back to the locally stored programmes
            is UseCaseResult.Error -> {
                getLocalCourses(ids, { onSuccess(it) }, { onError(it) })
            }

            is UseCaseResult.ApolloError -> {
                getLocalCourses(ids, { onSuccess(it) }, { onError(it) })
            }
        }
    }

    private suspend fun saveCoachProgrammes(result: UseCaseResult.Success<List<CoachProgramme>?>) {
        result.data?.let { repository.saveCoachProgrammes(it) }
    }

    private suspend fun getLocalCourses(
        ids: List<String>,
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getLocalCoachProgrammeByIds(ids)
        }
        when (result) {
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }

            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                // Only the first Apollo error's message is passed on, and a null or empty error
                // list gives onError null.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
