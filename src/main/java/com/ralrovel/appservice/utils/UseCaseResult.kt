package com.ralrovel.appservice.utils

/**
 * Result of a use case: data, GraphQL errors or a thrown exception.
 */
sealed class UseCaseResult<out T> {
    class Success<out T>(val data: T) : UseCaseResult<T>()
    /**
     * Typed as Nothing, so it fits UseCaseResult of any T.
     */
    class ApolloError(val error: List<com.apollographql.apollo.api.Error>?) : UseCaseResult<Nothing>();
    class Error(val exception: Exception) : UseCaseResult<Nothing>()
}
