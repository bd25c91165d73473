/*
 * Backs a subscription paywall screen by turning the current RevenueCat offering into
 * SubscriptionModel rows and running the purchase and restore flows through the shared Purchases
 * instance. Each flow first sets the loading LiveData to true, and callbacks set it back to false.
 * Results reach the screen through LiveData, with purchase and error outcomes wrapped in Event.
 * The subscriptions list is filled by onInit and then changed in place by onSubscriptionClicked,
 * so selection has no effect until offerings have loaded.
 */
package com.ralrovel.android.ui.paywall

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrovel.android.R
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.Event
import com.ralrovel.android.util.getCurrencySymbol
import com.ralrovel.android.util.getFloatPrice
import com.ralrovel.android.util.getFullPrice
import com.ralrovel.android.util.getTitle
import com.ralrovel.appservice.datamodel.SubscriptionModel
import com.ralrovel.appservice.datamodel.SubscriptionType
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import kotlinx.coroutines.launch

import org.joda.time.format.ISOPeriodFormat

class PaywallViewModel(context: Context, private val getUser: GetUserUseCase, private val mixPanel: MixPanelHandler) :
    BaseViewModel() {

    private var userProfile: UserProfile? = null

    private val hasTrialLiveData = MutableLiveData<Boolean>()
    private val mutableOnSubscriptionBoughtLiveData = MutableLiveData<Event<Boolean>>()
    private val mutableOnErrorLiveData = MutableLiveData<Event<String>>()
    /**
     * Replaced as a whole by onInit; onSubscriptionClicked only flips isSelected on its items, and
     * both publish the same instance.
     */
    var subscriptions = listOf<SubscriptionModel>()
        private set
    /**
     * Five benefit strings, resolved once from the constructor Context; the no-trial list below
     * holds only the first four.
     */
    val benefitsWithFreeTrial = mutableListOf(
        context.getString(R.string.subscription_benefit_1),
        context.getString(R.string.subscription_benefit_2),
        context.getString(R.string.subscription_benefit_3),
        context.getString(R.string.subscription_benefit_4),
        context.getString(R.string.subscription_benefit_5)
    )
    val benefitsNoFreeTrial = mutableListOf(
        context.getString(R.string.subscription_benefit_1),
        context.getString(R.string.subscription_benefit_2),
        context.getString(R.string.subscription_benefit_3),
        context.getString(R.string.subscription_benefit_4)
    )

    private val subscriptionsLiveData = MutableLiveData<List<SubscriptionModel>>()
    private val mutableLoadingLiveData = MutableLiveData<Boolean>()

    val paywallListItemsLiveData: LiveData<List<SubscriptionModel>>
        get() = subscriptionsLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = mutableLoadingLiveData

    val hasTrialLiveDataLiveData: LiveData<Boolean>
        get() = hasTrialLiveData

    val onSubscriptionBoughtLiveData: LiveData<Event<Boolean>>
        get() = mutableOnSubscriptionBoughtLiveData

    val onErrorLiveData: LiveData<Event<String>>
        get() = mutableOnErrorLiveData

    /**
     * Publishes hasTrial at once, then loads offerings asynchronously; hasTrial is also copied
     * into every SubscriptionModel built from them.
     */
    fun onInit(hasTrial: Boolean) {
        onLoadingStarted()
        hasTrialLiveData.value = hasTrial
        Purchases.sharedInstance.getOfferingsWith({
            it.message
            onLoadingEnded()
        }) { offerings ->
            val monthlyOfferings = mutableListOf<SubscriptionModel>()
            // A missing current offering or package list yields an empty list rather than an
            // error.
            offerings.current?.availablePackages?.forEach {
                // The cast throws ClassCastException for any product that is not a
                // GoogleStoreProduct.
                val product = it.product as GoogleStoreProduct
                val id = product.productId
                val title = getTitle(product.productDetails)
                val fullPrice = getFullPrice(product.price)
                val floatPrice = getFloatPrice(product.price)
                val currencySymbol = getCurrencySymbol(product.price.currencyCode)
                // Free trial length in weeks; 1 when the product has no free trial
                val freeTrialPeriod = if (product.subscriptionOptions?.freeTrial != null) {
                    val formatter = ISOPeriodFormat.standard()
                    // Joda's standard ISO parser keeps weeks and days apart, so "P1W" gives 1
                    // week, while "P7D" gives 0 weeks because the 7 stays in days.
                    val period = formatter.parsePeriod(product.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601)
                    period.weeks
                } else {
                    1
                }
                val description = product.description
                // Only ANNUAL packages are marked best value and YEARLY; every other package type,
                // including weekly or lifetime, becomes MONTHLY.
                val isBestValue = it.packageType == PackageType.ANNUAL
                monthlyOfferings.add(
                    SubscriptionModel(
                        id,
                        title,
                        fullPrice,
                        floatPrice,
                        currencySymbol,
                        freeTrialPeriod,
                        description,
                        isBestValue,
                        if (it.packageType == PackageType.ANNUAL) SubscriptionType.YEARLY else SubscriptionType.MONTHLY,
                        hasTrial
                    )
                )
            }
            onLoadingEnded()
            subscriptions = monthlyOfferings
            // postValue delivers the list on the main thread later, so observers can see loading
            // end before the rows arrive.
            subscriptionsLiveData.postValue(subscriptions)
        }
    }

    /**
     * Caches the result in userProfile even when it is null, but calls onSuccess only for a
     * non-null profile; loading ends in both callbacks.
     */
    fun getUserProfile(onSuccess: (profile: UserProfile) -> Unit) {
        onLoadingStarted()
        viewModelScope.launch {
            getUser({
                userProfile = it
                onLoadingEnded()
                if (it != null) {
                    onSuccess(it)
                }
            }, {
                onLoadingEnded()
            })
        }
    }

    /**
     * Fetches offerings again and picks the package by subscriptionType alone, so any MONTHLY
     * model buys the current monthly package, not the product matching its id.
     */
    fun onPurchaseClicked(subscriptionModel: SubscriptionModel, requireActivity: FragmentActivity) {
        onLoadingStarted()
        Purchases.sharedInstance.getOfferingsWith({
            onLoadingEnded()
        }) { offerings ->
            val selectedOffering =
                if (subscriptionModel.subscriptionType == SubscriptionType.MONTHLY) offerings.current?.monthly else offerings.current?.annual
            if (selectedOffering != null) {
                Purchases.sharedInstance.purchasePackageWith(
                    requireActivity,
                    selectedOffering, { error, userCancelled ->
                        onLoadingEnded()
                    }) { storeTransaction, purchaserInfo ->
                    if (purchaserInfo.entitlements.active.isNotEmpty()) {
                        mixPanel.track(
                            MixPanelHandler.Event.DID_BUY_SUBSCRIPTION,
                            mixPanel.boughtSubscription(subscriptionModel.id.orEmpty())
                        )
                        mutableOnSubscriptionBoughtLiveData.value = Event(true)
                    }
                }
            }
        }
    }

    /**
     * Restore succeeds only when the restored customer info has an active entitlement; otherwise
     * the error LiveData gets an Event without message text.
     */
    fun onRestoreClicked() {
        onLoadingStarted()
        Purchases.sharedInstance.restorePurchasesWith(onError = {
            mutableOnErrorLiveData.value = Event(it.message)
            onLoadingEnded()
        }) { purchaserInfo ->
            if (purchaserInfo.entitlements.active.isNotEmpty()) {
                mixPanel.track(MixPanelHandler.Event.DID_RESTORE_SUBSCRIPTION)
                mutableOnSubscriptionBoughtLiveData.value = Event(true)
            } else {
                mutableOnErrorLiveData.value = Event("")
                onLoadingEnded()
            }
        }
    }

    fun onSubscriptionClicked(subscriptionModel: SubscriptionModel) {
        subscriptions.forEach {
            // Selection is by id equality, so only items sharing the clicked id become selected
            // and all others are cleared.
            it.isSelected = it.id == subscriptionModel.id
        }
        // Reposts the same list instance after mutating it in place.
        subscriptionsLiveData.postValue(subscriptions)
    }

    private fun onLoadingStarted() {
        // setValue must run on the main thread, so callers must call these loading helpers from
        // main-thread code or callbacks.
        mutableLoadingLiveData.value = true
    }

    private fun onLoadingEnded() {
        mutableLoadingLiveData.value = false
    }

    fun onSubscriptionPurchased() {
        // The empty callback means this call only refreshes the cached userProfile.
        getUserProfile {
        }
        // Sets a global flag that is read outside this view model; it is set right away, without
        // waiting for the profile refresh.
        SubscriptionHelper.isSubscribed = true
    }
}
