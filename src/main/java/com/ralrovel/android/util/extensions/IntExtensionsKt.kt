/*
 * Integer comparisons and defaulting that accept null; if either side is null, both comparisons
 * return false, so null isGreaterThan 1 is false.
 */
package com.ralrovel.android.util.extensions

infix fun Int?.isGreaterThan(other: Int?): Boolean {
    return this != null && other != null && this > other
}

infix fun Int?.isLessThan(other: Int?): Boolean {
    return this != null && other != null && this < other
}

fun Int?.orEmpty(otherwise: Int = 0): Int {
    return this ?: otherwise
}
