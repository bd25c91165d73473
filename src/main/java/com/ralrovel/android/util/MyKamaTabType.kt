/*
 * Enumerates three tab kinds, one of them an EMPTY state.
 */
package com.ralrovel.android.util

enum class MyKamaTabType {
    PROGRAMMES,
    SAVED,
    EMPTY
}
