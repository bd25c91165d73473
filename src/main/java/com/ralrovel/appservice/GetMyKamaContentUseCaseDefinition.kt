/*
 * Provides GetMyKamaContentUseCase to Koin, backed by the scope's CoachingRepository.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters supplied when resolving are dropped; resolution fails if CoachingRepository is
 * absent.
 */
internal val getMyKamaContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetMyKamaContentUseCase> =
    { scope, _ ->
        GetMyKamaContentUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
