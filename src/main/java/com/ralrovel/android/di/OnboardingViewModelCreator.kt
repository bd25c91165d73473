/*
 * Builds an OnboardingViewModel for Koin from the user read and update use cases, both resolved by
 * type from the scope passed in.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.onboarding.OnboardingViewModel
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingViewModelCreator : (Scope, ParametersHolder) -> OnboardingViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
		// Named arguments, so swapping these two lines changes nothing.
		return OnboardingViewModel(
			updateUser = scope.get<UpdateUserUseCase>(),
			getUser = scope.get<GetUserUseCase>()
		)
	}
}
