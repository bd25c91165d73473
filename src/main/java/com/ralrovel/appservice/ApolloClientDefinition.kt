/*
 * Builds the ApolloClient for Koin by resolving SharedPrefManager and FirebaseHandler from the
 * requesting scope and handing both to provideApollo.
 */
package com.ralrovel.appservice

import com.apollographql.apollo.ApolloClient
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed at resolution time are ignored.
 */
internal val apolloClientDefinition: Function2<Scope, ParametersHolder, ApolloClient> =
    { scope, _ ->
        provideApollo(
            sharedPrefManager = scope.get<SharedPrefManager>(),
            firebaseHandler = scope.get<FirebaseHandler>(),
        )
    }
