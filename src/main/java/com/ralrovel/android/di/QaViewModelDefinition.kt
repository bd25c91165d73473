/*
 * Supplies Koin with a QaViewModel, passing it tag and content use cases, the use case that saves
 * selected question options, and MixPanelHandler, each resolved from the scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.qa.QaViewModel
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QaViewModelDefinition :
    Function2<Scope, ParametersHolder, QaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QaViewModel {
        // The arguments are positional. A missing binding for any of the four types makes creation
        // throw.
        return QaViewModel(
            scope.get<GetTagsUseCase>(),
            scope.get<GetContentUseCase>(),
            scope.get<SaveSelectedQuestionOptionsUseCase>(),
            scope.get<MixPanelHandler>(),
        )
    }
}
