package com.ralrovel.appservice

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.usecase.GetKamaRoomUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call-site parameters are dropped; the only dependency is JourneyRepository, passed as
 * repository.
 */
internal val getKamaRoomUseCaseDefinition: Function2<Scope, ParametersHolder, GetKamaRoomUseCase> =
    { scope, _ ->
        GetKamaRoomUseCase(
            repository = scope.get<JourneyRepository>()
        )
    }
