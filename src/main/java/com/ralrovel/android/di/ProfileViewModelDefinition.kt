/*
 * Builds a ProfileViewModel for Koin out of eight scope-resolved dependencies: user read, save and
 * update use cases, auth and Firebase handlers, question use cases, and MixPanelHandler. Nothing
 * comes from the ParametersHolder, so every value is whatever the scope binds for that type.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.myKama.profile.ProfileViewModel
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.usecase.SaveUserUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        // The trailing comma after the last argument is legal Kotlin and has no effect. The order
        // of the arguments still has to mirror the constructor's parameter list.
        return ProfileViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<SaveUserUseCase>(),
            scope.get<AuthHandler>(),
            scope.get<FirebaseHandler>(),
            scope.get<GetGeneralQuestionsUseCase>(),
            scope.get<SaveSelectedQuestionOptionsUseCase>(),
            scope.get<UpdateUserUseCase>(),
            scope.get<MixPanelHandler>(),
        )
    }
}
