// Stand-in for Google Play services' Task API (play-services-tasks): completed by the other stand-ins; listeners always
// run on the main thread, posted there, as the real ones are.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> internal constructor() {
    private var complete = false
    private var value: T? = null
    var exception: Exception? = null
        private set
    private val listeners = mutableListOf<(Task<T>) -> Unit>()

    val isSuccessful: Boolean
        get() = synchronized(this) { complete && exception == null }

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = synchronized(this) {
            check(complete) { "Task is not yet complete" }
            // A failed task throws a plain RuntimeException wrapping its exception here, where
            // Play services throws RuntimeExecutionException. This stub also has no cancellation,
            // so isSuccessful and result never consider a cancelled task.
            exception?.let { throw RuntimeException(it) }
            value as T
        }

    fun <X : Throwable> getResult(exceptionType: Class<X>): T {
        exception?.let { if (exceptionType.isInstance(it)) throw it }
        return result
    }

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> = addListener(listener)

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = addListener { if (it.isSuccessful) listener(it.result) }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = addListener { it.exception?.let(listener) }

    private fun addListener(listener: (Task<T>) -> Unit): Task<T> {
        synchronized(this) {
            if (!complete) {
                listeners += listener
                return this
            }
        }
        post(listener)
        return this
    }

    internal fun setResult(value: T) = finish(value, null)

    internal fun setException(e: Exception) = finish(null, e)

    private fun finish(value: T?, e: Exception?) {
        val pending = synchronized(this) {
            check(!complete) { "Task is already complete" }
            complete = true
            this.value = value
            exception = e
            listeners.toList().also { listeners.clear() }
        }
        pending.forEach { post(it) }
    }

    private fun post(listener: (Task<T>) -> Unit) {
        Handler(Looper.getMainLooper()).post { listener(this) }
    }

    internal companion object {
        fun <T> forResult(value: T) = Task<T>().apply { setResult(value) }
        fun <T> forException(e: Exception) = Task<T>().apply { setException(e) }
    }
}
