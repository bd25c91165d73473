/*
 * Mirrors a GraphQL config value type enum, with each constant holding the wire string that Apollo
 * sends and parses.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.EnumValue

enum class Config_type_enum(
        override val rawValue: String
) : EnumValue {
    BOOL("bool"),
    INT("int"),
    STRING("string"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Bool" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Config_type_enum {
            for (e in values()) {
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }
}
