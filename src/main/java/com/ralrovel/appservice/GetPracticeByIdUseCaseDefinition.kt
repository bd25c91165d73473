/*
 * Provides GetPracticeByIdUseCase to Koin, backed by PracticeRepository from the resolving scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.usecase.GetPracticeByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution parameters are ignored; a missing PracticeRepository makes scope.get throw.
 */
internal val getPracticeByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetPracticeByIdUseCase> =
    { scope, _ ->
        GetPracticeByIdUseCase(
            repository = scope.get<PracticeRepository>()
        )
    }
