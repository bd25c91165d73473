/*
 * Builds a GetContentUseCase around the ContentRepository that the calling Koin scope provides.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.usecase.GetContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetContentUseCaseFactory : (Scope, ParametersHolder) -> GetContentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetContentUseCase {
        // The ContentRepository is fetched from the scope at this point, not when the factory
        // object is first loaded.
        return GetContentUseCase(scope.get<ContentRepository>())
    }
}
