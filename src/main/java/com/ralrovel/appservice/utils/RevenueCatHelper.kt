/*
 * Configures the RevenueCat purchases SDK for a user profile, fetches that customer's info, and
 * logs out. init must run first, because the other calls go through Purchases.sharedInstance. A
 * flag records that configuration happened, so logout only calls into the SDK after init and then
 * closes it. Subscriber attributes are set asynchronously, once Firebase returns the app instance
 * id.
 */
package com.ralrovel.appservice.utils

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrovel.appservice.datamodel.UserProfile
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import android.content.Context

object RevenueCatHelper {

    /**
     * Set by init and cleared by logout, which reads it to decide whether to call the SDK.
     */
    private var isRevenueCatInitialized: Boolean = false

    fun isRevenueCatInitialized() = isRevenueCatInitialized

    private const val TAG = "RevenueCatHelper"

    fun init(context: Context, userProfile: UserProfile) {

        val apiKey = "YOUR_REVENUECAT_API_KEY"

        // Debug logging is switched on for every configuration.
        Purchases.debugLogsEnabled = true
        Purchases.configure(
            PurchasesConfiguration
                .Builder(context, apiKey)
                .appUserID(userProfile.id)
                .build()
        )
        isRevenueCatInitialized = true

        // Sets the subscriber attributes once the Firebase app instance id is available.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {

            Purchases.sharedInstance.apply {
                setEmail(userProfile.email)
                setDisplayName("${userProfile.firstName} ${userProfile.lastName}")
                if (it.isSuccessful) {
                    this.setFirebaseAppInstanceID(it.result)
                }
                setAttributes(
                    mapOf(
                        "platform" to "android",
                        "version" to SharedPrefManager(context).appVersionNumber
                    )
                )
            }
        }
    }

    /**
     * onSuccess is called only when the info arrives; errors are only logged, and the caller gets
     * no callback.
     */
    fun getCustomerInfo(onSuccess: (customerInfo: CustomerInfo) -> Unit) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {

            override fun onError(error: PurchasesError) {
                Log.e(TAG, "RevenueCat -> Error: ${error.message}, code: ${error.code}")
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                onSuccess(customerInfo)
                Log.w(TAG, "RevenueCat -> Success login with user info:")
                Log.w(TAG, "RevenueCat -> UserID: ${customerInfo.originalAppUserId}")
                Log.w(TAG, "RevenueCat -> Active Subscription: ${customerInfo.activeSubscriptions.firstOrNull()}")
                Log.w(TAG, "RevenueCat -> Purchase Date: ${customerInfo.originalPurchaseDate}")
                Log.w(TAG, "RevenueCat -> Request Date: ${customerInfo.requestDate}")
            }
        })
        // This is logged when the request is issued, not when it completes.
        Log.w(TAG, "RevenueCat -> ID saved in shared instance: ${Purchases.sharedInstance.appUserID}")
    }

    fun logout() {
        // Skipped when init has not run, or has not run again since the last logout.
        if (isRevenueCatInitialized) {
            Purchases.sharedInstance.logOut(object : ReceiveCustomerInfoCallback {

                override fun onReceived(customerInfo: CustomerInfo) {
                    Log.d(TAG, "Successfully logged out")
                }

                override fun onError(error: PurchasesError) {
                    Log.w(TAG, "Error logging out -> ${error.message}, code: ${error.code}")
                }

            })
            Purchases.sharedInstance.close()
        }
        // Cleared unconditionally, so init must run again before a later logout reaches the SDK.
        isRevenueCatInitialized = false
    }


}
