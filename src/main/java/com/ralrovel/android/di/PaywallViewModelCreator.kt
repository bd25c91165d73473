/*
 * Builds a PaywallViewModel for Koin from the application context and two scope-resolved
 * collaborators, passed positionally.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.paywall.PaywallViewModel
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaywallViewModelCreator : (Scope, ParametersHolder) -> PaywallViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): PaywallViewModel {
		// androidApplication() fails unless Koin was started with an Android context, and the
		// application context outlives any single screen.
		val  appContext:android.content.Context = scope.androidApplication().applicationContext
		val getUserUseCase = scope.get<GetUserUseCase>()
		val mixPanelHandler = scope.get<MixPanelHandler>()
		// Positional arguments, so this order must match the constructor's parameter order.
		return PaywallViewModel(appContext,getUserUseCase, mixPanelHandler)
	}
}
