/*
 * Loads coach programmes either straight from local storage or from the repository's remote source
 * with a local fallback. The invoke operator picks the path from localIsNeeded. A remote success
 * is stored locally before onSuccess receives it, while a remote Error or ApolloError reroutes to
 * the local read. Repository calls run on the IO dispatcher, and results reach the caller only
 * through the two callbacks.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyKamaContentUseCase(
    private val repository: CoachingRepository
) {
    suspend operator fun invoke(
        localIsNeeded: Boolean = false,
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        if (localIsNeeded) {
            getLocalMyKamaContent(onSuccess, onError)
        } else {
            getRemoteContent(onSuccess, onError)
        }
    }

    private suspend fun getRemoteContent(
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getMyKamaContent()
        }

        when (result) {
            is UseCaseResult.Success -> {
                // Saving runs before onSuccess, so the local copy is refreshed before the caller
                // sees the data.
                saveCoachProgrammes(result)
                onSuccess(result.data)
            }
            // On a remote failure, fall back to the locally stored content
            is UseCaseResult.Error -> {
                getLocalMyKamaContent(
                    onSuccess = { onSuccess(it) },
                    onError = { onError(it) }
                )
            }
            is UseCaseResult.ApolloError -> {
                // After a remote failure, onError fires only if the local read also fails, so the
                // caller receives the local error message rather than the remote one.
                getLocalMyKamaContent(
                    onSuccess = { onSuccess(it) },
                    onError = { onError(it) }
                )
            }
        }
    }

    private suspend fun saveCoachProgrammes(result: UseCaseResult.Success<List<CoachProgramme>?>) {
        // A null list is passed to onSuccess but never written to local storage.
        result.data?.let { repository.saveCoachProgrammes(it) }
    }

    private suspend fun getLocalMyKamaContent(
        onSuccess: (List<CoachProgramme>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.getLocalMyKamaContent()
        }

        when (result) {
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.ApolloError -> {
                // Only the first GraphQL error's message is reported; a null or empty error list
                // gives onError(null).
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
