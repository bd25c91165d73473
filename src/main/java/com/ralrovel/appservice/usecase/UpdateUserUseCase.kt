/*
 * Sends a profile update to the repository on the IO dispatcher and turns the result into
 * callbacks, reducing either error variant to a nullable message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateUserUseCase(private val repository: AccountRepository, private val saveUser: SaveUserUseCase) {

  suspend operator fun invoke(userProfile: UserProfile, onSuccess: (UserProfile?) -> Unit, onError: (String?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
      repository.updateUser(userProfile)
    }

    when (result) {
      is UseCaseResult.Success -> {
        // A null payload skips the save, but onSuccess still runs with null.
        result.data?.let { saveUser(it) }
        onSuccess(result.data)
      }
      is UseCaseResult.Error -> {
        onError(result.exception.localizedMessage)
      }
      is UseCaseResult.ApolloError -> {
        // Only the first error's message is used; an empty or null list gives null.
        onError(result.error?.firstOrNull()?.message)
      }
    }
  }
}
