/*
 * Six subscription kinds; declaration order fixes each constant's ordinal.
 */
package com.ralrovel.appservice.datamodel

enum class UserSubscriptionType {
    NOT_SUBSCRIBED,
    TRIAL,
    CANCEL,
    INTRO,
    NORMAL,
    PROMOTIONAL
}
