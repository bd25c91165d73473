/*
 * Converts raw content type strings into enum constants, and falls back to UNKNOWN__ for anything
 * it does not recognise.
 */
package com.ralrovel.appservice.datamodel

enum class ContentTypeModel(val value: String) {
    MESSAGE("message"),
    QA("qa"),
    POLL("poll"),
    SHOW_MORE("show_more"),
    COACH("coach"),
    COMPLETE_SESSION("complete_session"),

    COMPLETED_SESSION_MESSAGE("completed_session_message"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matches exactly and is case-sensitive: "QA" or null gives UNKNOWN__, while "qa" gives
         * QA.
         */
        fun getValue(value: String?): ContentTypeModel {
            ContentTypeModel.values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
