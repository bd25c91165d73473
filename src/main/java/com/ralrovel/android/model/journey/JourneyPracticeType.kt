/*
 * Maps raw type strings to journey practice row types.
 */
package com.ralrovel.android.model.journey

enum class JourneyPracticeType(val value: String) {

    HEADER("header"), PRACTICE("practice"), RESET_ROOM("reset_room"), UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A null or unmatched string, such as "video", yields UNKNOWN__.
         */
        fun getValue(value: String?): JourneyPracticeType =
            values().find { it.value == value } ?: UNKNOWN__
    }
}
