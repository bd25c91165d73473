package com.ralrovel.android.util

/**
 * Wraps a LiveData value that must be handled once; later reads give null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandledOrReturnNull: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
