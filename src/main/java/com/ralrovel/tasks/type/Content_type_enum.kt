/*
 * Mirrors a GraphQL content type enum, with each constant holding its wire string.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.EnumValue

enum class Content_type_enum(
        override val rawValue: String
) : EnumValue {
    MESSAGE("message"),
    POLL("poll"),
    QA("qa"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Content_type_enum {
            for (e in values()) {
                // Returns the first constant whose raw string matches exactly, so "poll" gives
                // POLL.
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }
}
