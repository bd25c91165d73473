/*
 * Holds one app-wide subscription flag, which stays false until setSubscriptionStatus writes it.
 */
package com.ralrovel.appservice.utils

object SubscriptionHelper {
    var isSubscribed : Boolean = false

    fun setSubscriptionStatus(subscribed : Boolean){
        isSubscribed = subscribed
    }
}
