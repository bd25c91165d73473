/*
 * Wraps an already computed value as a successful UseCaseResult.
 */
package com.ralrovel.appservice.utils

fun <T> getResponse(r: T): UseCaseResult<T> {
    return try {
        UseCaseResult.Success(r)
    } catch (e: Exception) {
        UseCaseResult.Error(e)
    }
}
