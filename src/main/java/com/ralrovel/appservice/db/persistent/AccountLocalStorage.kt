/*
 * Adapts the account DAO to the AccountPersistentLocalStorage interface, using two mappers to
 * convert between domain models and database entities. Reads map an entity back and pass the
 * possibly null result to getResponse, while writes map forward before calling the DAO.
 */
package com.ralrovel.appservice.db.persistent

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.db.dao.AccountDao
import com.ralrovel.appservice.local.AccountPersistentLocalStorage
import com.ralrovel.appservice.mappers.dbmapper.ConfigDbMapper
import com.ralrovel.appservice.mappers.dbmapper.UserProfileDbMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.getResponse

class AccountLocalStorage(private val dao: AccountDao) : AccountPersistentLocalStorage {
    private val mapper = UserProfileDbMapper()
    private val configMapper = ConfigDbMapper()
    /**
     * When the DAO finds no user, the let is skipped and null goes to getResponse.
     */
    override suspend fun getUser() = getResponse<UserProfile?>(dao.getUser()?.let {
        mapper.reverse(it)
    })

    override suspend fun addUser(userProfile: UserProfile) {
        dao.addUser(mapper.map(userProfile))
    }

    override suspend fun deleteUser() {
        dao.deleteUser()
    }

    override suspend fun saveConfig(configModel: List<ConfigModel>) {
        // Old config is deleted before any save, so rows saved below are not removed and an empty
        // list leaves none.
        dao.deleteConfig()
        configModel.forEach {
            // One DAO save per list entry, in list order.
            dao.saveConfig(configMapper.map(it))
        }
    }

    override suspend fun getConfigByKey(key: String): UseCaseResult<ConfigModel?> {
        // An unknown key gives null, which is still wrapped by getResponse.
        return getResponse<ConfigModel?>(dao.getConfigByKey(key)?.let {
            configMapper.reverse(it)
        })
    }
}
