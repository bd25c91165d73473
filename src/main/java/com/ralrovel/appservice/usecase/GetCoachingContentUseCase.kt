/*
 * Delivers coaching content to callers through success and error callbacks instead of a return
 * value. The public invoke reads either the local store or the remote source. A remote success
 * replaces the stored tips and meditations and then reports the fetched data, while a remote
 * failure falls back to the local content. Both fetches run on the IO dispatcher, but the delete
 * and save calls run in the caller's coroutine context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCoachingContentUseCase(
    private val repository: CoachingRepository
) {

    suspend operator fun invoke(
        localIsNeeded: Boolean = false,
        onSuccess: (coachingContent: CoachingContent) -> Unit,
        onError: (errorMsg: String?) -> Unit
    ) {
        // Since localIsNeeded defaults to false, callers that omit it get the remote fetch with
        // its local fallback.
        if (localIsNeeded) {
            getLocalCoachingContent(onSuccess, onError)
        } else {
            getRemoteContent(onSuccess, onError)
        }
    }

    private suspend fun getRemoteContent(
        onSuccess: (coachingContent: CoachingContent) -> Unit,
        onError: (errorMsg: String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) { repository.getCoachingContent() }
        when (result) {
            is UseCaseResult.Success -> {
                // Ensure we have only ONE record of todayTip
                deleteTips()
                // Deleting before saving matters, because the reverse order would wipe the freshly
                // saved records.
                saveTips(result)

                // Ensure we have only ONE record of meditations
                deleteMeditations()
                saveMeditations(result)

                onSuccess(result.data)
            }
            is UseCaseResult.Error -> getLocalCoachingContent(
                onSuccess = { onSuccess(it) },
                onError = { onError(it) }
            )
            is UseCaseResult.ApolloError -> getLocalCoachingContent(
                onSuccess = { onSuccess(it) },
                onError = { onError(it) }
            )
            else -> {
            }
        }
    }

    private suspend fun saveMeditations(result: UseCaseResult.Success<CoachingContent>) {
        result.data?.meditations?.let { meditations ->
            repository.saveMeditations(meditations)
        }
    }

    private suspend fun deleteMeditations() {
        repository.deleteMeditations()
    }

    private suspend fun saveTips(result: UseCaseResult.Success<CoachingContent>) {
        // The single tips value is wrapped in a one-element list for the repository, and null tips
        // leave the store empty after the earlier delete.
        result.data?.tips?.let { tips ->
            repository.saveTips(listOf(tips))
        }
    }

    private suspend fun deleteTips() {
        repository.deleteTips()
    }

    private suspend fun getLocalCoachingContent(
        onSuccess: (coachingContent: CoachingContent) -> Unit,
        onError: (errorMsg: String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) { repository.getLocalCoachingContent() }
        when (result) {
            is UseCaseResult.Success -> onSuccess(result.data)
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(result.error?.firstOrNull()?.message)
        }
    }
}
