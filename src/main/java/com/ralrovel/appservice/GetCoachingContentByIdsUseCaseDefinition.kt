/*
 * Builds GetCoachingContentByIdsUseCase for Koin from two scope lookups, CoachingRepository and
 * SharedPrefManager, passed as repository and sharedPrefManager.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; if either dependency is unregistered, scope.get throws and no use case
 * is built.
 */
internal val getCoachingContentByIdsUseCaseDefinition: Function2<Scope, ParametersHolder, GetCoachingContentByIdsUseCase> =
    { scope, _ ->
        GetCoachingContentByIdsUseCase(
            repository = scope.get<CoachingRepository>(),
            sharedPrefManager = scope.get<SharedPrefManager>()
        )
    }
