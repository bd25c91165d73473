/*
 * Creates a MeditationViewModel for Koin without looking up any dependencies.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeditationViewModelDefinition:
Function2<Scope, ParametersHolder, MeditationViewModel>{
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeditationViewModel {
        // Both the scope and the parameters go unused, and every request gets a new instance.
        return MeditationViewModel()
    }
}
