/*
 * Lists section types with their string values; getValue matches the value, not the constant name,
 * and throws NoSuchElementException when nothing matches.
 */
package com.ralrovel.appservice.datamodel

enum class JourneySectionType(var value: String) {
    SESSION("SESSION"),
    QUICK_PRACTICE("QUICK PRACTICE"),
    FEATURED("FEATURED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun getValue(value: String) = JourneySectionType.values().first { it.value == value }

    }
}
