/*
 * Builds a ClearDBUseCase around the KamaDB instance that the calling Koin scope provides.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.KamaDB
import com.ralrovel.appservice.usecase.ClearDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearDBUseCaseFactory : (Scope, ParametersHolder) -> ClearDBUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearDBUseCase {
        // A missing KamaDB definition makes get throw a Koin resolution error.
        return ClearDBUseCase(scope.get<KamaDB>())
    }
}
