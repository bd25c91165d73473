/*
 * Builds an AuthenticationViewModel for Koin from five collaborators resolved out of the scope it
 * is handed. The object keeps no state of its own, so each call yields a new view model.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.authentication.AuthenticationViewModel
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationViewModelCreator :
	(Scope, ParametersHolder) -> AuthenticationViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AuthenticationViewModel {
		// Each scope.get resolves by type and throws if the scope has no matching definition, so
		// construction fails before any view model exists.
		return AuthenticationViewModel(
			authHandler = scope.get<AuthHandler>(),
			getConfigs = scope.get<GetConfigUseCase>(),
			sharedPrefManager = scope.get<SharedPrefManager>(),
			getMyKamaContent = scope.get<GetMyKamaContentUseCase>(),
			mixPanelHandler = scope.get<MixPanelHandler>()
		)
	}
}
