/*
 * Builds a GetTagByCategoryIdUseCase whose only dependency is the ContentRepository from the
 * calling Koin scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The supertype is wrapped onto the next line, but it is the same Koin-compatible function type
 * the other factories use.
 */
internal object GetTagByCategoryIdUseCaseFactory :
    (Scope, ParametersHolder) -> GetTagByCategoryIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTagByCategoryIdUseCase {
        return GetTagByCategoryIdUseCase(scope.get<ContentRepository>())
    }
}
