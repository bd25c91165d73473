/*
 * Shows the subscription offers and lets the user pick and buy one, restore purchases, redeem a
 * code, or open the terms and privacy pages, and closes itself once a subscription is detected.
 * `init` wires the binding, observers and click listeners, then makes sure RevenueCat is ready
 * before registering as its customer-info listener and telling the view model whether any
 * entitlements exist. The view model drives the offer rows and benefit rows through LiveData and
 * reports purchase results and errors as one-time events. Every path that finds a subscription
 * ends in `onSubscriptionPurchased`, which notifies the view model and navigates up. The fragment
 * registers itself on the shared `Purchases` instance in `onInit` and clears that registration in
 * `onDestroy`.
 */
package com.ralrovel.android.ui.paywall

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentPaywallBinding
import com.ralrovel.android.databinding.ItemPaywallSubscriptionsBinding
import com.ralrovel.android.databinding.ItemSubscriptionBenefitsBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.util.getPercentage
import com.ralrovel.android.util.getMonthPrice
import com.ralrovel.android.util.extensions.addSystemTopBottomPadding
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.proceedOnInternetAvailable
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.SubscriptionModel
import com.ralrovel.appservice.datamodel.SubscriptionType
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.NetworkHandler
import com.ralrovel.appservice.utils.RevenueCatHelper
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements `UpdatedCustomerInfoListener` so RevenueCat can push customer info changes to
 * `onReceived` while the paywall is shown.
 */
class PaywallFragment : BaseFragment<FragmentPaywallBinding, PaywallViewModel>(), UpdatedCustomerInfoListener {

    private val mixPanel: MixPanelHandler by inject()
    private val networkHandler: NetworkHandler by inject()

    override val viewModel: PaywallViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_paywall

    /**
     * Observers and click listeners are set up before the RevenueCat step, which may finish later
     * through the profile callback.
     */
    override fun init() {
        binding.viewModel = viewModel
        val root = binding.root
        root.addSystemTopBottomPadding()
        initLayout()
        observeLiveData()
        setClickListeners()
        // Both branches end in `onInit`; when RevenueCat is not ready, the user profile is fetched
        // first and used to initialize it.
        if (RevenueCatHelper.isRevenueCatInitialized()) onInit() else initRevenueCat()
    }

    /**
     * Closes the paywall when at least one entitlement is active or
     * `SubscriptionHelper.isSubscribed` is set; otherwise the update is ignored and the paywall
     * stays open.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        if (customerInfo.entitlements.active.isNotEmpty() || SubscriptionHelper.isSubscribed)
            onSubscriptionPurchased()
    }

    override fun onDestroy() {
        // `Purchases.sharedInstance` is touched only when RevenueCat is initialized, and clearing
        // the listener stops the shared instance from keeping this destroyed fragment.
        if (RevenueCatHelper.isRevenueCatInitialized()) Purchases.sharedInstance.updatedCustomerInfoListener = null
        super.onDestroy()
    }

    private fun observeLiveData() {
        observePaywallListItemsLiveData()
        observeHasTrialLiveDataLiveData()
        observeOnSubscriptionBoughtLiveData()
        observeOnErrorLiveData()
    }

    private fun initRevenueCat() {
        if (!RevenueCatHelper.isRevenueCatInitialized())
            // The profile arrives in the callback, is handed to `RevenueCatHelper.init`, and only
            // then is `onInit` run.
            viewModel.getUserProfile {
                RevenueCatHelper.init(requireContext(), it)
                onInit()
            }
    }

    private fun onInit() {
        // RevenueCat is set up by now, so the paywall can hear of customer info changes.
        Purchases.sharedInstance.updatedCustomerInfoListener = this
        // Uses `entitlements.all`, which also counts entitlements that are no longer active,
        // unlike the active-only check in `onReceived`.
        RevenueCatHelper.getCustomerInfo { viewModel.onInit(it.entitlements.all.isNotEmpty()) }
    }

    private fun initLayout() {
        val string = SpannableString(getString(R.string.redeem_title))
        // The underline covers the whole title, from 0 to its length.
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        binding.tvRedeem.text = string
    }

    private fun setClickListeners() = binding.run {
        btnCta.setSafeOnClickListener {
            // Only the first selected plan is bought; if no plan is selected, the tap does
            // nothing.
            val selectedSubscription = this@PaywallFragment.viewModel.subscriptions.firstOrNull { it.isSelected }
            selectedSubscription?.let {
                this@PaywallFragment.viewModel.onPurchaseClicked(it, requireActivity())
            }
        }
        ivClose.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        tvTerms.setSafeOnClickListener {
            // The terms and privacy links lead to the same web view destination with a different
            // URL string, and only open when `proceedOnInternetAvailable` lets the block run.
            proceedOnInternetAvailable(context = requireContext(), networkHandler = networkHandler) {
                findNavController().navigateSafe(
                    lifecycleScope,
                    PaywallFragmentDirections.actionPaywallFragmentToWebViewFragment(getString(R.string.terms_link))
                )
            }
        }
        tvPrivacy.setSafeOnClickListener {
            proceedOnInternetAvailable(context = requireContext(), networkHandler = networkHandler) {
                findNavController().navigateSafe(
                    lifecycleScope,
                    PaywallFragmentDirections.actionPaywallFragmentToWebViewFragment(getString(R.string.policy_link))
                )
            }
        }
        tvRestore.setSafeOnClickListener {
            this@PaywallFragment.viewModel.onRestoreClicked()
        }
        tvRedeem.setSafeOnClickListener {
            val bottomSheetFragment =
                RedeemCodeDialogFragment.newInstance().apply {
                    setOnBottomSheetListener(object : RedeemCodeDialogFragment.OnBottomSheetListener {
                        override fun onExploreKamaClicked() {
                            mixPanel.track(MixPanelHandler.Event.DID_USE_OFFER_CODE)
                            // A redeemed code is tracked, then handled like a purchase, so the
                            // paywall closes.
                            onSubscriptionPurchased()
                        }
                    })
                }
            // Shown through `childFragmentManager`, so the sheet belongs to this fragment.
            bottomSheetFragment.showInstance(childFragmentManager)
        }
    }

    /**
     * Monthly plans show their plain price and an empty percentage; other plans show the price
     * from `getMonthPrice` and the shared savings percentage cut by `toInt`, so 33.7 becomes "33".
     */
    private fun initSubscription(binding: ItemPaywallSubscriptionsBinding, subscription: SubscriptionModel, percentage: Float) = with(binding) {
        title = (if (subscription.subscriptionType == SubscriptionType.MONTHLY) resources.getString(
            R.string.payment_title_simple,
            subscription.name,
            subscription.currency,
            subscription.price
        )
        else resources.getString(
            R.string.payment_title_with_computation_per_month,
            subscription.name,
            subscription.currency,
            getMonthPrice(subscription)
        ))
        this.percentage =
            if (subscription.subscriptionType == SubscriptionType.MONTHLY) "" else percentage.toInt().toString()
        subtitle = if (!subscription.hasTrial) resources.getQuantityString(
            R.plurals.payment_subtitle,
            subscription.freeTrialPeriod,
            "${subscription.currency}${subscription.price}",
            subscription.freeTrialPeriod
        )
        else ""
        description = if (subscription.subscriptionType == SubscriptionType.MONTHLY) subscription.description else resources.getString(
            R.string.payment_description_with_price,
            "${subscription.currency}${subscription.price}",
            subscription.description
        )
        // The selected state is set on both the row and its icon; a tap only forwards the plan to
        // the view model, and the row changes only when a new list is emitted.
        root.isSelected = subscription.isSelected
        ivIcon.isSelected = subscription.isSelected
        root.setSafeOnClickListener {
            viewModel.onSubscriptionClicked(subscription)
        }
    }

    private fun observePaywallListItemsLiveData() {
        // Each emission clears the container and inflates one row per plan, so rows never pile up
        // across updates.
        viewModel.paywallListItemsLiveData.observe(viewLifecycleOwner) { subscriptionList ->

            binding.containerSubscriptions.removeAllViews()
            val monthlySubscription = subscriptionList.firstOrNull { it.subscriptionType == SubscriptionType.MONTHLY }
            val yearlySubscription = subscriptionList.firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }
            // Computed once from the first monthly plan and the first yearly plan, then shared by
            // every row.
            val percentage = getPercentage(monthlySubscription, yearlySubscription)
            subscriptionList.forEach { subscription ->
                val subscriptionBinding = ItemPaywallSubscriptionsBinding.inflate(LayoutInflater.from(requireContext()))
                initSubscription(subscriptionBinding, subscription, percentage)
                binding.containerSubscriptions.addView(subscriptionBinding.root)

            }
        }
    }

    private fun observeHasTrialLiveDataLiveData() {
        // The benefit list is also rebuilt from scratch on each emission, with one inflated row
        // per string.
        viewModel.hasTrialLiveDataLiveData.observe(viewLifecycleOwner) { hasTrial ->
            binding.containerBenefitsSubscriptions.removeAllViews()
            (if (hasTrial) viewModel.benefitsNoFreeTrial else viewModel.benefitsWithFreeTrial)
                .forEach { benefit: String ->
                    val benefitBinding = ItemSubscriptionBenefitsBinding.inflate(LayoutInflater.from(requireContext()))
                    benefitBinding.title = benefit
                    binding.containerBenefitsSubscriptions.addView(benefitBinding.root)
                }
        }
    }

    private fun observeOnSubscriptionBoughtLiveData() {
        viewModel.onSubscriptionBoughtLiveData.observe(viewLifecycleOwner) {
            // The event wrapper hands out its content only once, so a re-attached observer does
            // not navigate again; a false result is ignored.
            it.contentIfNotHandledOrReturnNull?.let { isSubscribed ->
                if (isSubscribed) onSubscriptionPurchased()
            }
        }
    }

    private fun onSubscriptionPurchased() {
        // The view model is told about the purchase before the paywall leaves the back stack.
        viewModel.onSubscriptionPurchased()
        findNavController().navigateUp()
    }

    private fun observeOnErrorLiveData() {
        viewModel.onErrorLiveData.observe(viewLifecycleOwner) {
            val error = it.contentIfNotHandledOrReturnNull
            error?.let {
                // A blank message falls back to the generic restore error text; any other message
                // is shown as given.
                if (error.isBlank()) {
                    Toast.makeText(requireContext(), getString(R.string.restore_error_message), Toast.LENGTH_SHORT)
                        .show()
                } else
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
