/*
 * Builds a RedeemCodeViewModel for Koin, handing it the FirebaseHandler resolved from the given
 * scope as its only constructor argument.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.paywall.RedeemCodeViewModel
import com.ralrovel.appservice.utils.FirebaseHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RedeemCodeViewModelCreator : (Scope, ParametersHolder) -> RedeemCodeViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): RedeemCodeViewModel {
		val firebaseHandler = scope.get<FirebaseHandler>()
		return RedeemCodeViewModel(firebaseHandler)
	}
}
