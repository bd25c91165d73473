/*
 * Lists deep link targets and turns their string keys into constants, e.g. "coach_programme"
 * becomes Course.
 */
package com.ralrovel.appservice.datamodel

enum class DeepLinkType(val value: String) {
    Practice("practice"),
    Category("category"),
    Open("open"),
    Course("coach_programme");

    companion object {
        /**
         * Returns null for null or unknown input, so callers must handle that case.
         */
        fun fromString(value: String?): DeepLinkType? {
            DeepLinkType.values().forEach {
                if (it.value == value) return it;
            }
            return null
        }
    }
}
