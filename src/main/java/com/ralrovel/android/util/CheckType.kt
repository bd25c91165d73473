/*
 * Names two check types with the fixed integer values 0 and 1.
 */
package com.ralrovel.android.util

enum class CheckType(val value: Int) {
    NOTIFICATIONS(0),
    EMAIL_UPDATES(1)

}
