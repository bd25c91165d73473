/*
 * Base for two-way converters; the list overloads apply the single-item functions to each element
 * in order.
 */
package com.ralrovel.appservice.mappers

abstract class Mapper<F, T> {

    abstract fun map(from: F): T

    abstract fun reverse(to: T): F

    fun map(fromList: List<F>): List<T> = fromList.map(::map)

    fun reverse(toList: List<T>): List<F> = toList.map(::reverse)
}
