/*
 * Maps theme strings to constants; getValue returns null when no value matches, including for null
 * input.
 */
package com.ralrovel.appservice.datamodel

enum class QuestionTheme(var value: String) {
    ONE("theme1"),
    TWO("theme2"),
    THREE("theme3"),
    TODAY("today");

    companion object {
        fun getValue(value: String?): QuestionTheme? {
            return QuestionTheme.values().find { it.value == value }
        }
    }
}
