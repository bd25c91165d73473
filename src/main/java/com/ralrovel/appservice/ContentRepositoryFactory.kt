/*
 * Builds a ContentRepository by fetching its local storage and its remote source from the Koin
 * scope it is called with.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.remote.ContentRemoteSource
import com.ralrovel.appservice.repository.ContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentRepositoryFactory : (Scope, ParametersHolder) -> ContentRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentRepository {
        // Each get call resolves by type, so the scope needs exactly one matching definition for
        // each.
        return ContentRepository(scope.get<ContentLocalStorage>(), scope.get<ContentRemoteSource>())
    }
}
