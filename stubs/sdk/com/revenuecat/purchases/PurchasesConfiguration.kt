// Stand-in for RevenueCat's PurchasesConfiguration (purchases-android): only the app user id is kept.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(internal val appUserID: String?) {

    class Builder(context: Context, apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(appUserID)
    }
}
