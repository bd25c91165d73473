/*
 * Stand-in for RevenueCat's Purchases (purchases-android). A store that answers unpaid: customer info has no active
 * entitlement, a purchase fails (PurchaseNotAllowedError) and a restore finds nothing, unless a test has called
 * Purchases.setPaidForTesting(true), which grants the "premium" entitlement (like a promotional one: no store
 * subscription). Offerings come from the product list read by loadOfferings (Offerings.kt). Callbacks are posted to the
 * main thread.
 */
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date

class Purchases private constructor(appUserID: String?) {

    var appUserID: String = appUserID ?: ANONYMOUS_ID
        private set

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    fun setEmail(email: String?) {}

    fun setDisplayName(displayName: String?) {}

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {}

    fun setAttributes(attributes: Map<String, String?>) {}

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo()
        post { callback.onReceived(info) }
    }

    fun logOut(callback: ReceiveCustomerInfoCallback) {
        appUserID = ANONYMOUS_ID
        getCustomerInfo(callback)
    }

    /** Releases the shared instance: configure must run again before the next use. */
    fun close() {
        if (backingInstance === this) backingInstance = null
    }

    internal fun customerInfo(): CustomerInfo {
        val active = if (paid) mapOf(ENTITLEMENT to EntitlementInfo()) else emptyMap()
        return CustomerInfo(EntitlementInfos(active, active), appUserID, emptySet(), null, Date())
    }

    companion object {
        private const val ANONYMOUS_ID = "\$RCAnonymousID:stand-in"
        private const val ENTITLEMENT = "premium"

        @Volatile
        private var paid = false

        @Volatile
        private var backingInstance: Purchases? = null

        var debugLogsEnabled = false

        val sharedInstance: Purchases
            get() = backingInstance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID).also { backingInstance = it }

        /** TEST-ONLY hook: a test's own call sets the user paid (true) or unpaid (false, the default). */
        @JvmStatic
        fun setPaidForTesting(paid: Boolean) {
            this.paid = paid
        }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    val offerings = try {
        loadOfferings()
    } catch (e: Exception) {
        post { onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No product list: ${e.message}")) }
        return
    }
    post { onSuccess(offerings) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    val info = customerInfo()
    post {
        if (info.entitlements.active.isEmpty()) {
            onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The stand-in store sells nothing"), false)
        } else {
            onSuccess(StoreTransaction(), info)
        }
    }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    val info = customerInfo()
    post { onSuccess(info) }
}

private fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
