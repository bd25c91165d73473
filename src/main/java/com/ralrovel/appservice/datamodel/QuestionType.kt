/*
 * Lists the question kinds, each paired with a string value.
 */
package com.ralrovel.appservice.datamodel

enum class QuestionType(var value: String) {
    INPUT("input"),
    GENERAL("general"),
    PRACTICE_FIRST_HALF_CLOSE("practice_first_half_close"),
    PRACTICE_SECOND_HALF_CLOSE("practice_second_half_close"),
    PRACTICE_COMPLETION_MULTIPLE_SELECTION("practice_completion_multiple_selection"),
    PRACTICE_COMPLETION_SINGLE_SELECTION("practice_completion_single_selection"),
    PRACTICE_COMPLETION_INPUT("practice_completion_input"),
    DELETE_ACCOUNT("delete_account"),
    TODAY("today"),
    TODAY_WITH_CORRECT_ANSWER("today_with_correct_answer");

    companion object {
        fun getValue(value: String): QuestionType {
            // Unlike the theme lookup, first throws NoSuchElementException when no value matches,
            // so an unknown string such as "quiz" fails instead of returning null.
            return QuestionType.values().first { it.value == value }
        }
    }
}
