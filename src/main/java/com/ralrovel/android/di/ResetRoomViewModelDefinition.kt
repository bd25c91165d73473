/*
 * Builds a ResetRoomViewModel for Koin whose only dependency is GetKamaRoomUseCase, resolved from
 * the current scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.journey.resetRoom.ResetRoomViewModel
import com.ralrovel.appservice.usecase.GetKamaRoomUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetRoomViewModelDefinition :
    Function2<Scope, ParametersHolder, ResetRoomViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetRoomViewModel {
        // The ParametersHolder is ignored.
        return ResetRoomViewModel(
            scope.get<GetKamaRoomUseCase>()
        )
    }
}
