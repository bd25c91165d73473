/*
 * Lists the reset-room row kinds with their string keys.
 */
package com.ralrovel.android.model.resetRoom

enum class ResetRoomType(val value: String) {
    HEADER("header"),
    PRACTICE("practice"),
    FOOTER("footer"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun getValue(value: String?): ResetRoomType {
            // The match is exact and case-sensitive, so null or "Header" gives UNKNOWN__.
            return values().firstOrNull { it.value == value } ?: UNKNOWN__
        }
    }
}
