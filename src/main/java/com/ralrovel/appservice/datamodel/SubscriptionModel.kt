/*
 * Holds one subscription offer's display and pricing data; only subscriptionType has no default,
 * so every construction must supply it.
 */
package com.ralrovel.appservice.datamodel

data class SubscriptionModel(
    var id : String? = null,
    var name : String? = null,
    var price : String? = null,
    var priceFloat : Float = 0.0f,
    var currency : String? = null,
    var freeTrialPeriod : Int = 0,
    var description : String? = null,
    var isSelected: Boolean = false,
    var subscriptionType : SubscriptionType,
    var hasTrial : Boolean = false
) {

}
