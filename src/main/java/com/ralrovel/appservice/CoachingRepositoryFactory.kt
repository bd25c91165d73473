/*
 * Builds a CoachingRepository from three dependencies taken from the Koin scope: coaching local
 * storage, content local storage and a coaching remote source.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.remote.CoachingRemoteSource
import com.ralrovel.appservice.repository.CoachingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoachingRepositoryFactory : (Scope, ParametersHolder) -> CoachingRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoachingRepository {
        // The arguments follow the constructor's order, which is local coaching, local content,
        // then remote.
        return CoachingRepository(
            scope.get<CoachingLocalStorage>(),
            scope.get<ContentLocalStorage>(),
            scope.get<CoachingRemoteSource>()
        )
    }
}
