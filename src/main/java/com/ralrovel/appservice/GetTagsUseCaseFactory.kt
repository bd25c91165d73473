/*
 * Builds a GetTagsUseCase around the ContentRepository that the calling Koin scope provides.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.usecase.GetTagsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTagsUseCaseFactory : (Scope, ParametersHolder) -> GetTagsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTagsUseCase {
        // The repository instance comes from however ContentRepository is registered in the scope.
        return GetTagsUseCase(scope.get<ContentRepository>())
    }
}
