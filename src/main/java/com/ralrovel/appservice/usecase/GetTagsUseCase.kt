/*
 * Fetches tags and reports the outcome through callbacks instead of a return value, reading either
 * from the remote repository or from local storage. A remote success writes its non-null list to
 * local storage before reporting it. Any remote failure becomes a local read of DEFAULT-type tags,
 * so onError fires only when that local read also fails. Repository calls run on the IO
 * dispatcher, and the callbacks run back in the caller's coroutine context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTagsUseCase(private val repository: ContentRepository) {

    /**
     * Each call ends in exactly one onSuccess or onError; onSuccess may receive null data.
     */
    suspend fun invoke(
        localIsNeeded: Boolean = false,
        onSuccess: (List<Tag>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        if (localIsNeeded) {
            getLocalTags(onSuccess, onError)
        } else {
            getRemoteTags(onSuccess, onError)
        }
    }

    private suspend fun getRemoteTags(
        onSuccess: (List<Tag>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            repository.getTags()
        }.also {
            when (it) {
                is UseCaseResult.Success -> {
                    // Saving comes before onSuccess, so the callback runs only after the local
                    // copy is written.
                    saveTags(it)
                    onSuccess(it.data)
                }
                // On a remote failure, fall back to the locally stored tags
                is UseCaseResult.Error -> {
                    getLocalTags(onSuccess, onError)
                }
                is UseCaseResult.ApolloError -> {
                    getLocalTags(onSuccess, onError)
                }
            }
        }
    }

    private suspend fun saveTags(success: UseCaseResult.Success<List<Tag>?>) {
        // A null list skips the save, so no local write happens.
        success.data?.let { repository.saveTags(it) }
    }

    private suspend fun getLocalTags(
        onSuccess: (List<Tag>?) -> Unit,
        onError: (String?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            repository.getLocalTagsByType(TagType.DEFAULT)
        }.also {
            when (it) {
                is UseCaseResult.Success -> {
                    onSuccess(it.data)
                }
                is UseCaseResult.Error -> {
                    onError(it.exception.localizedMessage)
                }
                is UseCaseResult.ApolloError -> {
                    // Only the first error's message is passed; a null or empty error list yields
                    // onError(null).
                    onError(it.error?.firstOrNull()?.message)
                }
            }
        }
    }


    /**
     * Reads local storage only, with no remote fallback.
     */
    suspend fun getTagById(
        id: String,
        onSuccess: (Tag?) -> Unit,
        onError: (String?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            repository.getLocalTagById(id)
        }.also {
            when (it) {
                is UseCaseResult.Success -> {
                    onSuccess(it.data)
                }
                is UseCaseResult.Error -> {
                    onError(it.exception.localizedMessage)
                }
                is UseCaseResult.ApolloError -> {
                    onError(it.error?.firstOrNull()?.message)
                }
            }
        }
    }

}
