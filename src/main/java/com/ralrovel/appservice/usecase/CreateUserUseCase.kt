/*
 * Saves a user through the account repository off the main thread and routes the result to
 * callbacks, passing non-null success data to the save use case first.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.UserData
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateUserUseCase(
    private val repository: AccountRepository,
    private val saveUser: SaveUserUseCase
) {
    suspend operator fun invoke(
        userData: UserData,
        onSuccess: (UserProfile?) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result =
            withContext(Dispatchers.IO) {
                repository.saveUser(userData)
            }) {
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.Success -> {
                // Runs only for non-null data; onSuccess below still fires when data is null.
                result.data?.let { saveUser(it) }
                onSuccess(result.data)
            }
            is UseCaseResult.ApolloError -> {
                // A null or empty error list reaches onError as null.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
