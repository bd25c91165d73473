/*
 * Hands account and config calls to either the remote source or local storage, adding no logic of
 * its own. Fetching, creating and updating users and loading app config go to the server. Storing
 * and reading the user and config go to the device. Nothing is copied between the two here, so a
 * caller must save fetched data locally before the local getters can return it.
 */
package com.ralrovel.appservice.repository

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.datamodel.UserData
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.db.persistent.AccountLocalStorage
import com.ralrovel.appservice.remote.AccountRemoteSource
import com.ralrovel.appservice.utils.UseCaseResult

import org.koin.core.component.KoinComponent

class AccountRepository(
    private val localStorage: AccountLocalStorage,
    private val remoteSource: AccountRemoteSource
) : KoinComponent {

    suspend fun getUser(): UseCaseResult<UserProfile?>{
        return remoteSource.getUser()
    }

    suspend fun getLocalUser(): UseCaseResult<UserProfile?>{
        return localStorage.getUser()
    }

    /**
     * Creating a user only calls the server; saveLocalUser must be called separately to keep a
     * local copy.
     */
    suspend fun saveUser(userData: UserData): UseCaseResult<UserProfile?>{
        return remoteSource.createUser(userData)
    }

    suspend fun updateUser(userData: UserProfile): UseCaseResult<UserProfile?>{
        return remoteSource.updateUser(userData)
    }

    suspend fun saveLocalUser(userProfile: UserProfile){
        localStorage.addUser(userProfile)
    }

    suspend fun deleteUser() {
        localStorage.deleteUser()
    }

    suspend fun getAppConfig(): UseCaseResult<List<ConfigModel>?> {
        return remoteSource.getAppConfig()
    }

    suspend fun saveLocalConfig(configModel: List<ConfigModel>) {
        localStorage.saveConfig(configModel)
    }

    /**
     * Reads only what saveLocalConfig last stored, never the server.
     */
    suspend fun getConfigByKey(key: String): UseCaseResult<ConfigModel?>{
        return localStorage.getConfigByKey(key)
    }
}
