/*
 * Gives Koin a SessionCompletedViewModel wired with GetTodayContentByIdUseCase,
 * SaveSelectedQuestionOptionsUseCase and MixPanelHandler from the resolving scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.coaching.sessioncompleted.SessionCompletedViewModel
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionCompletedViewModelDefinition :
    Function2<Scope, ParametersHolder, SessionCompletedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionCompletedViewModel {
        // The order must match the constructor. No argument comes from the parameters, so every
        // caller gets the bindings the scope provides.
        return SessionCompletedViewModel(
            scope.get<GetTodayContentByIdUseCase>(),
            scope.get<SaveSelectedQuestionOptionsUseCase>(),
            scope.get<MixPanelHandler>()
        )
    }
}
