/*
 * Koin definition that produces FirebaseHandler through provideFirebaseHandler, fed with the
 * scope's SharedPrefManager.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call-site parameters are ignored; SharedPrefManager must be resolvable.
 */
internal val firebaseHandlerDefinition: Function2<Scope, ParametersHolder, FirebaseHandler> =
    { scope, _ ->
        provideFirebaseHandler(
            sharedPrefManager = scope.get<SharedPrefManager>()
        )
    }
