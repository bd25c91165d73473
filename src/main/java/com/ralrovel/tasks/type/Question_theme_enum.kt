/*
 * Mirrors a GraphQL question theme enum, with each constant holding the lowercase wire string that
 * Apollo reads and writes.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.EnumValue

enum class Question_theme_enum(
        override val rawValue: String
) : EnumValue {
    THEME1("theme1"),
    THEME2("theme2"),
    THEME3("theme3"),
    TODAY("today"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Question_theme_enum {
            for (e in values()) {
                if (e.rawValue == rawValue) return e
            }
            // Fallback for unmatched strings, such as "Theme1" in the wrong case.
            return UNKNOWN__
        }
    }
}
