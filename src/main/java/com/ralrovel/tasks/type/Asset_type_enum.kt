/*
 * Mirrors a GraphQL asset type enum, with each constant holding the exact wire string that Apollo
 * reads and writes.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.EnumValue

enum class Asset_type_enum(
        override val rawValue: String
) : EnumValue {
    AUDIO("audio"),
    IMAGE("image"),
    VIDEO("video"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Asset_type_enum {
            for (e in values()) {
                if (e.rawValue == rawValue) return e
            }
            // Any unmatched string lands here instead of throwing.
            return UNKNOWN__
        }
    }
}
