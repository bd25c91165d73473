/*
 * Fetches the user profile from the repository's remote call on the IO dispatcher, and on success
 * caches the profile through SaveUserUseCase before passing it to onSuccess. Either failure kind
 * falls back to the repository's local read, which reports through the same callbacks, so onError
 * fires only when both reads fail.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserUseCase(
    private val repository: AccountRepository,
    private val saveUser: SaveUserUseCase,
) {
    suspend operator fun invoke(
        onSuccess: (UserProfile?) -> Unit,
        onError: (String?) -> Unit
    ) {
        return when (val result = withContext(Dispatchers.IO) { repository.getUser() }) {
            is UseCaseResult.Success -> {
                // A null profile skips the cache write but still reaches onSuccess as null; this
                // save runs on the caller's context, outside the IO block.
                result.data?.let { saveUser.invoke(it) }
                onSuccess(result.data)
            }
            is UseCaseResult.Error -> {
                // The remote error's message is dropped here; only the local read's outcome is
                // reported.
                getLocalUser(onSuccess, onError)
            }
            is UseCaseResult.ApolloError -> {
                getLocalUser(onSuccess, onError)
            }
        }
    }

    // When api call fails, try to read records from db
    private suspend fun getLocalUser(
        onSuccess: (UserProfile?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) { repository.getLocalUser() }) {
            is UseCaseResult.Success -> onSuccess(result.data)
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.ApolloError -> {
                // Yields null when the error list is null or empty.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
