/*
 * Stores a user profile on the IO dispatcher by first writing its id to shared preferences and
 * then handing the profile to the account repository for local saving.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUserUseCase(
    private val repository: AccountRepository,
    private val sharedPrefManager: SharedPrefManager
) {
    suspend operator fun invoke(userProfile: UserProfile) {
        withContext(Dispatchers.IO) {

            sharedPrefManager.userId = userProfile.id
            repository.saveLocalUser(userProfile)
        }
    }
}
