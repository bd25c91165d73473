// Stand-ins for RevenueCat's store models (purchases-android): only the members the app reads.
package com.revenuecat.purchases.models

import com.android.billingclient.api.ProductDetails

class GoogleStoreProduct internal constructor(
    val productId: String,
    val productDetails: ProductDetails,
    val price: Price,
    val subscriptionOptions: SubscriptionOptions?,
    val description: String
)

class Price internal constructor(val amountMicros: Long, val currencyCode: String)

class SubscriptionOptions internal constructor(val freeTrial: SubscriptionOption?)

class SubscriptionOption internal constructor(val freePhase: PricingPhase?)

class PricingPhase internal constructor(val billingPeriod: Period)

class Period internal constructor(val iso8601: String)

/**
 * Empty here; RevenueCat's StoreTransaction carries the order id, product ids and purchase time.
 */
class StoreTransaction internal constructor()
