/*
 * Loads one coaching programme by id and reports it through callbacks instead of a return value.
 * The remote path fetches on the IO dispatcher, caches a non-null success locally, and on either
 * error type falls back to the local lookup. Callbacks run in the caller's coroutine context,
 * since only the repository calls move to IO.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTodayContentByIdUseCase(
    private val repository: CoachingRepository,
) {
    suspend operator fun invoke(
        id: String,
        localIsNeeded: Boolean = false,
        onSuccess: (CoachProgramme?)->Unit, onError: (String?)->Unit,
    ) {
        // With localIsNeeded true the network is skipped entirely.
        if (localIsNeeded) getLocalCourses(id, onSuccess, onError)
        else getRemoteContent(id, onSuccess, onError)
    }

    private suspend fun getRemoteContent(
        id: String,
        onSuccess: (CoachProgramme?)->Unit, onError: (String?)->Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getCoachingProgrammeWithSessionContentById(id)
        }
        // On a failed remote fetch, fall back to the locally stored programme.
        when (result) {
            is UseCaseResult.Error -> {
                getLocalCourses(id, onSuccess, onError)
            }
            is UseCaseResult.Success -> {
                // Saving completes before onSuccess runs, so the callback sees a programme already
                // stored locally.
                saveCoachProgrammes(result)
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                // Because of this fallback, onError only fires if the local lookup also fails, and
                // it carries that local failure's message.
                getLocalCourses(id, onSuccess, onError)
            }
        }
    }

    private suspend fun saveCoachProgrammes(result: UseCaseResult.Success<CoachProgramme?>){
        // A null programme is still passed to onSuccess, but nothing is saved.
        result.data?.let { repository.saveCoachProgrammes(listOf(it)) }
    }

    private suspend fun getLocalCourses(
        id: String,
        onSuccess: (CoachProgramme?)->Unit, onError: (String?)->Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getLocalCoachProgrammeById(id)
        }
        when (result) {
            is UseCaseResult.Error -> {
                // The message may be null, which onError accepts.
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                // Only the first Apollo error's message is reported; a null or empty error list
                // gives null.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
