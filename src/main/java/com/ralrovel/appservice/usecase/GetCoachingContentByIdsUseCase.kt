/*
 * Fetches coaching content, either from the repository's remote source or from its local store,
 * and hands it to callbacks instead of returning it. A remote success replaces the stored tips and
 * meditations before reporting. A remote Error or ApolloError falls back to the local read. The
 * local read is filtered by the programme ids kept in SharedPrefManager. Repository reads run on
 * Dispatchers.IO, while the callbacks run in the caller's context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.SharedPrefManager
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCoachingContentByIdsUseCase(
    private val repository: CoachingRepository,
    private val sharedPrefManager: SharedPrefManager
) {
    suspend operator fun invoke(
        localIsNeeded: Boolean = false,
        onSuccess: (CoachingContent) -> Unit,
        onError: (String?) -> Unit
    ) {
        // Remote is the default; the local-only path skips the network and leaves the stored
        // content untouched.
        if (localIsNeeded) {
            getLocalCoachingContent(onSuccess, onError)
        } else {
            getRemoteContent(onSuccess, onError)
        }
    }

    private suspend fun getRemoteContent(onSuccess: (CoachingContent) -> Unit, onError: (String?) -> Unit) {
        when (val result = withContext(Dispatchers.IO) { repository.getCoachingContent() }) {
            is UseCaseResult.Success -> {
                // Replace the cached tips and meditations with the fresh remote content
                deleteTips()
                // Each delete runs before its save, so when data or its tips are null the old
                // entries are still removed and nothing new is written.
                saveTips(result)
                deleteMeditations()
                saveMeditations(result)
                onSuccess(result.data)
            }
            // On remote failure, fall back to the locally stored content
            is UseCaseResult.Error -> getLocalCoachingContent(
                onSuccess = { onSuccess(it) },
                onError = { onError(it) }
            )
            is UseCaseResult.ApolloError -> getLocalCoachingContent(
                onSuccess = { onSuccess(it) },
                onError = { onError(it) }
            )
        }
    }

    private suspend fun saveMeditations(success: UseCaseResult.Success<CoachingContent>) {
        success.data?.meditations?.let { repository.saveMeditations(it) }
    }

    private suspend fun deleteMeditations() {
        repository.deleteMeditations()
    }

    private suspend fun saveTips(success: UseCaseResult.Success<CoachingContent>) {
        // Tips arrive as a single value, so they are stored as a one-element list.
        success.data?.tips?.let { repository.saveTips(listOf(it)) }
    }

    private suspend fun deleteTips() {
        repository.deleteTips()
    }

    private suspend fun getLocalCoachingContent(onSuccess: (CoachingContent) -> Unit, onError: (String?) -> Unit) {
        // The id list is read on every call, so the local result follows whatever programme ids
        // are currently stored.
        when (val result =
            withContext(Dispatchers.IO) { repository.getLocalCoachingIdsContent(sharedPrefManager.getCoachProgrammesIdsList()) }) {
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }
            is UseCaseResult.Error -> {
                // localizedMessage may be null, which is why onError takes a nullable String.
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.ApolloError -> {
                // Only the first Apollo error's message is passed on; a null or empty error list
                // gives null.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }

}
