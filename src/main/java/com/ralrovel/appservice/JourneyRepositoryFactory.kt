/*
 * Builds a JourneyRepository by fetching its local storage and its remote source from the Koin
 * scope it is called with.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.JourneyLocalStorage
import com.ralrovel.appservice.remote.JourneyRemoteSource
import com.ralrovel.appservice.repository.JourneyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyRepositoryFactory : (Scope, ParametersHolder) -> JourneyRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyRepository {
        // Each dependency is resolved by type, so a missing definition for either one throws a
        // Koin resolution error.
        return JourneyRepository(scope.get<JourneyLocalStorage>(), scope.get<JourneyRemoteSource>())
    }
}
