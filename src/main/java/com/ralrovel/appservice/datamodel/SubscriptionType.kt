/*
 * Names the two billing periods a SubscriptionModel can carry.
 */
package com.ralrovel.appservice.datamodel

enum class SubscriptionType {
    MONTHLY,
    YEARLY
}
