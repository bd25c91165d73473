/*
 * Formats product titles and prices for display and computes the yearly plan's saving against
 * twelve monthly payments.
 */
package com.ralrovel.android.util

import com.android.billingclient.api.ProductDetails
import com.ralrovel.appservice.datamodel.SubscriptionModel
import com.revenuecat.purchases.models.Price
import kotlin.text.Regex

/**
 * Drops a trailing parenthesised part, so "Premium (My App)" becomes "Premium".
 */
fun getTitle(productDetails: ProductDetails): String =
    productDetails.title.replace(Regex("(?> \\(.+?\\))$"), "")

fun getCurrencySymbol(currencyCode: String): String {
    return when (currencyCode) {
        "USD" -> "$"
        "GBP" -> "£"
        "EUR" -> "€"
        else -> currencyCode
    }
}

fun getMonthPrice(subscription: SubscriptionModel?): String =
    subscription?.priceFloat?.div(12F)?.let { "%.2f".format(it).replace(",", ".") } ?: ""

/**
 * amountMicros holds millionths, so 9990000 formats as "9.99"; commas from locale formatting
 * become dots.
 */
fun getFullPrice(price: Price): String = "%.2f".format(((price.amountMicros.toFloat()) / 1000000)).replace(",", ".")

fun getFloatPrice(price: Price): Float = (price.amountMicros.toFloat()) / 1000000

/**
 * Monthly 10 and yearly 90 give (120 - 90) * 100 / 120 = 25; either one null gives 0.
 */
fun getPercentage(monthlySub: SubscriptionModel?, yearlySub: SubscriptionModel?): Float {
    return ((if (monthlySub != null && yearlySub != null) {
        val yearlyFromMonthly = monthlySub.priceFloat * 12F
        ((yearlyFromMonthly - yearlySub.priceFloat) * 100) / yearlyFromMonthly
    } else null) ?: 0F)
}
