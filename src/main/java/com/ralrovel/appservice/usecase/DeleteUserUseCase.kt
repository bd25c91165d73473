/*
 * Deletes the user through the account repository on the IO dispatcher and returns whatever that
 * call returns.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserUseCase(private val repository: AccountRepository) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        repository.deleteUser()
    }
}
