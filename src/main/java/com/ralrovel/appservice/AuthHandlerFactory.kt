/*
 * Builds an AuthHandler by fetching the application context and six dependencies from the Koin
 * scope. It then hands them to provideAuthHandler, which does the construction.
 */
package com.ralrovel.appservice

import android.content.Context
import com.ralrovel.appservice.usecase.ClearDBUseCase
import com.ralrovel.appservice.usecase.CreateUserUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthHandlerFactory : (Scope, ParametersHolder) -> AuthHandler {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthHandler {

        // The arguments are resolved in the order provideAuthHandler's parameter list expects
        // them. androidApplication() works only if Koin was started with an Android context, and
        // casting the Application to Context only widens its type.
        return provideAuthHandler(
            scope.androidApplication() as Context,
            scope.get<SharedPrefManager>(),
            scope.get<FirebaseHandler>(),
            scope.get<GetUserUseCase>(),
            scope.get<CreateUserUseCase>(),
            scope.get<ClearDBUseCase>(),
            scope.get<MixPanelHandler>()
        )
    }
}
