/*
 * Fetches lists of content items from a repository and delivers them through success and error
 * callbacks rather than a return value. The invoke operator picks one of four paths from two
 * flags: today's content or tagged content, and local or remote. Remote paths run the repository
 * call on the IO dispatcher and store a successful result locally before reporting it. On either
 * kind of failure they fall back to the matching local read, and local paths report their failures
 * straight to onError.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContentUseCase (
    private val repository: ContentRepository,
    ) {
    /**
     * When isToday is true, tagId, limit and offset are ignored; for example, invoke(isToday =
     * true, tagId = "news") loads today's content, not that tag.
     */
    suspend operator fun invoke(
        localIsNeeded: Boolean = false,
        isToday: Boolean = false,
        tagId: String? = null,
        limit: Int = 0,
        offset: Int = 0,
        onSuccess: (List<ContentModel>) -> Unit,
        onError: (String?) -> Unit,
    ) {
        if (isToday)
            if (localIsNeeded) {
                getLocalTodayContent(onSuccess, onError)
            } else {
                getRemoteTodayContent(onSuccess, onError)
            }
        else {
            if (localIsNeeded) {
                getLocalContent(tagId, limit, offset, onSuccess, onError)
            } else {
                getRemoteContent(tagId, limit, offset, onSuccess, onError)
            }
        }
    }

    private suspend fun getRemoteContent(
        tagId: String? = null,
        limit: Int = 0,
        offset: Int = 0,
        onSuccess: (List<ContentModel>) -> Unit,
        onError: (String?) -> Unit,
    ) {

        // Only the repository call is moved to Dispatchers.IO, so the result is matched and the
        // callbacks run back on the caller's coroutine context.
        when (val result = withContext(Dispatchers.IO) {
            repository.getContentByTag(
                tagId,
                limit,
                offset
            )
        }) {
            // On a failed remote request, fall back to the locally stored content
            is UseCaseResult.Error -> {
                getLocalContent(tagId, limit, offset, { onSuccess(it) }, { onError(it) })
            }
            is UseCaseResult.Success -> {
                // Saving finishes before onSuccess runs, so the data is already handed to local
                // storage when the caller receives it.
                saveContent(result)
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                // An ApolloError is handled like a generic Error, so the caller sees a failure
                // only if the local read also fails, and then gets the local error's message, not
                // the remote one.
                getLocalContent(tagId, limit, offset, { onSuccess(it) }, { onError(it) })
            }
        }
    }

    private suspend fun getRemoteTodayContent(
        onSuccess: (List<ContentModel>) -> Unit,
        onError: (String?) -> Unit,
    ) {

        when (val result = withContext(Dispatchers.IO) {
            repository.getTodayContent()
        }) {
            // On a failed remote request, fall back to the locally stored content
            is UseCaseResult.Error -> {
                getLocalTodayContent({ onSuccess(it) }, { onError(it) })
            }
            is UseCaseResult.Success -> {
                saveTodayContent(result)
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                getLocalTodayContent({ onSuccess(it) }, { onError(it) })
            }
        }
    }

    private suspend fun saveContent(success: UseCaseResult.Success<List<ContentModel>>) {
        // The repository is written only when data is non-null, and onSuccess is still called
        // afterwards either way.
        success.data?.let {
            repository.saveContent(it)
        }
    }

    private suspend fun saveTodayContent(success: UseCaseResult.Success<List<ContentModel>>) {
        success.data?.let {
            repository.saveTodayContent(it)
        }
    }

    private suspend fun getLocalContent(
        tagId: String? = null,
        limit: Int = 0,
        offset: Int = 0,
        onSuccess: (List<ContentModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        // Unlike the remote paths, a failure here has no further fallback and goes straight to
        // onError.
        when (val result = withContext(Dispatchers.IO) {
            repository.getLocalContentByTag(
                tagId,
                limit,
                offset
            )
        }) {
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                // Only the first error's message is passed on, so a null or empty error list
                // yields onError(null).
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
    /**
     * Works like getLocalContent for today's content, with no tag or paging arguments.
     */
    private suspend fun getLocalTodayContent(
        onSuccess: (List<ContentModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.getLocalTodayContent()
        }) {
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
