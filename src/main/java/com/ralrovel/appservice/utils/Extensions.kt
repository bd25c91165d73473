/*
 * Generic collection helpers, plus Java-serialization round trips between objects and byte arrays.
 */
package com.ralrovel.appservice.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * An empty collection passes all(), so block runs with an empty list; the block's result is
 * discarded.
 */
fun <T, R> Collection<T?>.whenAllNotNull(block: (List<T>) -> R) {
    if (all { it != null }) {
        block(filterNotNull())
    }
}

/**
 * An empty collection never runs block.
 */
fun <T, R> Collection<T?>.whenAnyNotNull(block: (List<T>) -> R) {
    if (any { it != null }) {
        block(filterNotNull())
    }
}

fun <T> Collection<T>.filterNotIn(collection: Collection<T>): Collection<T> =
    collection.toSet().let { set -> filter { it !in set } }

fun Any.archive(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    // Throws NotSerializableException unless every object in the graph is Serializable.
    objectOutputStream.writeObject(this)
    objectOutputStream.close()
    val bytes: ByteArray = byteArrayOutputStream.toByteArray()
    byteArrayOutputStream.close()
    return bytes
}

fun <T> ByteArray.unarchive(): T {
    val objectInputStream = ObjectInputStream(ByteArrayInputStream(this))
    val any = objectInputStream.readObject()
    objectInputStream.close()
    return any as T
}
