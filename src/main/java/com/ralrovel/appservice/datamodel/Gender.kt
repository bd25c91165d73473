/*
 * Turns stored gender strings into Gender constants, where "na" maps to None.
 */
package com.ralrovel.appservice.datamodel

enum class Gender(val value: String) {
    Male("male"),
    Female("female"),
    None("na");

    companion object {
        /**
         * Null or unmatched input also gives None, so it cannot be told apart from "na".
         */
        fun genderFromString(value: String?):  Gender {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return None
        }
    }
}
