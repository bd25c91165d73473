package com.ralrovel.appservice.local

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.utils.UseCaseResult

/**
 * Contract for the device's stored user profile and config entries. getUser and deleteUser take no
 * id, so they act on one stored user. Reads return UseCaseResult wrappers and writes return
 * nothing.
 */
interface AccountPersistentLocalStorage{
    suspend fun addUser(userProfile: UserProfile)
    suspend fun getUser(): UseCaseResult<UserProfile?>
    suspend fun getConfigByKey(key: String): UseCaseResult<ConfigModel?>
    suspend fun deleteUser()
    suspend fun saveConfig(configModel: List<ConfigModel>)
}
