/*
 * Maps content type strings to enum constants and back through getValue.
 */
package com.ralrovel.appservice.datamodel

enum class ContentItemType(private val value: String) {
    External("external"),
    Practice("practice");

    fun getValue(): String {
        return value
    }

    companion object {
        // Unknown or missing values fall back to External.
        fun fromString(value: String?): ContentItemType {
            // Matching is exact and case-sensitive, so "Practice" yields External while "practice"
            // yields Practice.
            for (t in values()) {
                if (t.getValue() == value) {
                    return t
                }
            }
            return External
        }
    }
}
