package com.ralrovel.appservice

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.usecase.GetJourneyContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The JourneyRepository instance is passed as repository; any parameters passed when resolving
 * are dropped.
 */
internal val getJourneyContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetJourneyContentUseCase> =
    { scope, _ ->
        GetJourneyContentUseCase(
            repository = scope.get<JourneyRepository>()
        )
    }
