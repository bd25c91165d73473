/*
 * Builds an AccountRepository by fetching its local storage and its remote source from the Koin
 * scope it is called with.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.AccountLocalStorage
import com.ralrovel.appservice.remote.AccountRemoteSource
import com.ralrovel.appservice.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its function type matches a Koin definition, so it can be passed where one is expected.
 */
internal object AccountRepositoryFactory : (Scope, ParametersHolder) -> AccountRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountRepository {
        return AccountRepository(scope.get<AccountLocalStorage>(), scope.get<AccountRemoteSource>())
    }
}
