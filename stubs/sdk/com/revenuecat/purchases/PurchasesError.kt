// Stand-in for RevenueCat's PurchasesError and PurchasesErrorCode (purchases-android): the codes this stand-in raises.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode {
    StoreProblemError,
    PurchaseNotAllowedError
}
