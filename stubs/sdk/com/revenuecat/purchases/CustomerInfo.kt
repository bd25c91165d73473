// Stand-in for RevenueCat's CustomerInfo and entitlements (purchases-android): only the members the app reads.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo internal constructor(
    val entitlements: EntitlementInfos,
    val originalAppUserId: String,
    val activeSubscriptions: Set<String>,
    val originalPurchaseDate: Date?,
    val requestDate: Date
)

class EntitlementInfos internal constructor(val all: Map<String, EntitlementInfo>, val active: Map<String, EntitlementInfo>)

class EntitlementInfo internal constructor()
