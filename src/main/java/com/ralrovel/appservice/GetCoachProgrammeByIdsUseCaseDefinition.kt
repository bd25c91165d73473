/*
 * Supplies GetCoachProgrammeByIdsUseCase to Koin with CoachingRepository from the resolving scope
 * as its repository.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution parameters are dropped; only the scope's bindings feed the constructor.
 */
internal val getCoachProgrammeByIdsUseCaseDefinition: Function2<Scope, ParametersHolder, GetCoachProgrammeByIdsUseCase> =
    { scope, _ ->
        GetCoachProgrammeByIdsUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
