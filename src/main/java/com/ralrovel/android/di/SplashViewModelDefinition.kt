/*
 * Creates a SplashViewModel for Koin from the Firebase and auth handlers and GetUserUseCase, each
 * looked up in the resolving scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.splash.SplashViewModel
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition :
    Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        // The trailing comma is legal Kotlin. Each get throws if its type is unbound.
        return SplashViewModel(
            scope.get<FirebaseHandler>(),
            scope.get<AuthHandler>(),
            scope.get<GetUserUseCase>(),
        )
    }
}
