/*
 * Stand-in for RevenueCat's offerings (purchases-android). The current offering's packages are read from a product
 * list, a JSON array, at the path in the system property ralrovel.store.products (default stubs/sdk/store-products.json,
 * relative to the working folder, i.e. the project root under Maven). Each entry: packageType (MONTHLY or ANNUAL),
 * productId, title, description, amountMicros, currencyCode and, optionally, freeTrialPeriod (ISO 8601, e.g. P1W).
 */
package com.revenuecat.purchases

import com.android.billingclient.api.ProductDetails
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import org.json.JSONArray
import java.io.File

class Offerings internal constructor(val current: Offering?)

class Offering internal constructor(val availablePackages: List<Package>) {
    val monthly: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
}

class Package internal constructor(val packageType: PackageType, val product: GoogleStoreProduct)

enum class PackageType {
    MONTHLY,
    ANNUAL
}

internal fun loadOfferings(): Offerings {
    val products = JSONArray(File(System.getProperty("ralrovel.store.products", "stubs/sdk/store-products.json")).readText())
    val packages = (0 until products.length()).map { i ->
        val p = products.getJSONObject(i)
        val freeTrial = p.optString("freeTrialPeriod").takeIf { it.isNotEmpty() }
        Package(
            PackageType.valueOf(p.getString("packageType")),
            GoogleStoreProduct(
                p.getString("productId"),
                ProductDetails(p.getString("title")),
                Price(p.getLong("amountMicros"), p.getString("currencyCode")),
                SubscriptionOptions(freeTrial?.let { SubscriptionOption(PricingPhase(Period(it))) }),
                p.getString("description")
            )
        )
    }
    return Offerings(Offering(packages))
}
