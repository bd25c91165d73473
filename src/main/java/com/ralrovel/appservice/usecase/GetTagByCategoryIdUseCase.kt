/*
 * Looks up the tags of one category, either from local storage or remotely, and reports the
 * outcome through the onSuccess and onError callbacks instead of returning it. A successful remote
 * fetch stores the tags before onSuccess runs. Any remote failure falls back to the local lookup,
 * so onError reports only local failures. Repository calls run on the IO dispatcher, and the
 * callbacks run in the caller's context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTagByCategoryIdUseCase(private val repository: ContentRepository) {

    suspend operator fun invoke(
        localIsNeeded: Boolean = false,
        categoryId: String,
        onSuccess: (List<Tag?>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        // localIsNeeded defaults to false, so callers get the remote path unless they ask for
        // local data.
        if (localIsNeeded)
            getLocalTagsByCategoryId(categoryId, onSuccess, onError)
        else
            getRemoteTagsByCategoryId(categoryId, onSuccess, onError)
    }

    private suspend fun getRemoteTagsByCategoryId(
        categoryId: String,
        onSuccess: (List<Tag?>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val state = withContext(Dispatchers.IO) {
            repository.getRemoteTagsByCategoryId(categoryId)
        }
        // On a remote failure, fall back to the locally stored tags
        when (state) {
            is UseCaseResult.Success -> {
                // If data is null, saving is skipped, but onSuccess still receives null.
                saveTags(state, true)
                onSuccess(state.data)
            }
            is UseCaseResult.Error -> getLocalTagsByCategoryId(
                categoryId,
                { tags -> onSuccess(tags) },
                { msg -> onError(msg) })
            is UseCaseResult.ApolloError -> getLocalTagsByCategoryId(
                categoryId,
                { tags -> onSuccess(tags) },
                { msg -> onError(msg) })
        }
    }

    private suspend fun saveTags(
        success: UseCaseResult.Success<List<Tag>?>,
        isOverType: Boolean = false
    ) = success.data?.let { tags -> repository.saveTags(tags, isOverType) }

    private suspend fun getLocalTagsByCategoryId(
        categoryId: String,
        onSuccess: (List<Tag?>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val state = withContext(Dispatchers.IO) {
            repository.getLocalTagsByCategoryId(categoryId)
        }
        // ApolloError yields the first error's message, or null when that list is null or empty.
        when (state) {
            is UseCaseResult.Success -> onSuccess(state.data)
            is UseCaseResult.Error -> onError(state.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(state.error?.firstOrNull()?.message)
        }
    }
}
