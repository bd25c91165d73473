/*
 * Builds a WebViewViewModel for Koin through its no-argument constructor.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.webView.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewViewModelDefinition :
    Function2<Scope, ParametersHolder, WebViewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewViewModel {
        // Neither the scope nor the parameters are used, and the empty parentheses call the
        // constructor with nothing.
        return WebViewViewModel(

        )
    }
}
