/*
 * Builds a PracticeRepository from a PracticeLocalStorage and a PracticeRemoteSource, both fetched
 * from the calling Koin scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.PracticeLocalStorage
import com.ralrovel.appservice.remote.PracticeRemoteSource
import com.ralrovel.appservice.repository.PracticeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PracticeRepositoryFactory : (Scope, ParametersHolder) -> PracticeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PracticeRepository {
        // Resolving PracticeLocalStorage in turn needs a CoachingDao and a CoachingLocalStorage to
        // be resolvable in this scope.
        return PracticeRepository(scope.get<PracticeLocalStorage>(), scope.get<PracticeRemoteSource>())
    }
}
