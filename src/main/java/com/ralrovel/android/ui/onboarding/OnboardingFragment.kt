/*
 * Shows the onboarding slides in a pager and sends the user onward when they skip or finish. init
 * fills the pager from the view model's item list, wires both buttons, then passes the context to
 * the view model's seen handler. Each page change logs an analytics event and sets both button
 * labels from the current item. Skip and Continue on the last page both end in continueNavigation,
 * which picks the next screen by subscription state.
 */
package com.ralrovel.android.ui.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentOnboardingBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.coaching.CoachingFragmentDirections
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.OnboardingItem
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SubscriptionHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding, OnboardingViewModel>() {
    private val mixPanel: MixPanelHandler by inject()

    override val viewModel: OnboardingViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_onboarding

    override fun init() {
        setupViewPager(viewModel.getItems())
        setClickListeners()

        // This runs on every init, not only when the user finishes, so it happens even if the user
        // leaves without tapping either button.
        viewModel.handleOnboardingSeen(requireContext())
    }

    private fun setClickListeners() {
        binding.btnSkip.setSafeOnClickListener {
            mixPanel.track(
                event = MixPanelHandler.Event.DID_TAP_SKIP,
                properties = mixPanel.tapSkip(MixPanelHandler.Params.ONBOARDING_SLIDES)
            )
            continueNavigation()
        }
        binding.btnContinue.setSafeOnClickListener {
            // The last page is index size - 1. With three items, Continue on index 2 logs
            // completion and navigates, while on index 0 or 1 it moves ahead one page.
            if (binding.vpOnBoarding.currentItem == viewModel.getItems().size - 1) {
                mixPanel.track(MixPanelHandler.Event.DID_COMPLETE_ONBOARDING)
                continueNavigation()
            } else {
                binding.vpOnBoarding.currentItem += 1
            }
        }
    }

    private fun continueNavigation() {
        if (SubscriptionHelper.isSubscribed) {
            // Subscribers go straight to the today screen with no course or session id.
            findNavController().navigateSafe(
                lifecycleScope,
                OnboardingFragmentDirections.actionOnboardingFragmentToTodayFragment()
            )
        } else {
            mixPanel.track(
                event = MixPanelHandler.Event.DID_OPEN_PAYWALL_SCREEN,
                properties = mixPanel.paywallOpenedFrom(MixPanelHandler.Params.ONBOARDING)
            )
            // Non-subscribers get two navigations in a row: first to coaching, then to the
            // paywall. The second action is defined on the coaching destination, so it relies on
            // this first call having made coaching the current destination.
            findNavController().navigateSafe(
                lifecycleScope,
                OnboardingFragmentDirections.actionOnboardingFragmentToCoachingFragment()
            )
            findNavController().navigateSafe(
                lifecycleScope,
                CoachingFragmentDirections.actionCoachingFragmentToPaywallFragment()
            )
        }
    }

    private fun setupViewPager(items: List<OnboardingItem>) {
        binding.vpOnBoarding.adapter = OnboardingItemAdapter(items, this)
        // The tab configuration block is empty, so the tabs get no text and only track the pager's
        // position.
        TabLayoutMediator(binding.tabLayout, binding.vpOnBoarding) {_, _ ->}.attach()
        binding.vpOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only positions 0 to 2 log a view event. Any later page still updates the labels
                // but logs nothing.
                when (position) {
                    0 -> mixPanel.track(MixPanelHandler.Event.DID_SAW_ONBOARDING_SCREEN_1)
                    1 -> mixPanel.track(MixPanelHandler.Event.DID_SAW_ONBOARDING_SCREEN_2)
                    2 -> mixPanel.track(MixPanelHandler.Event.DID_SAW_ONBOARDING_SCREEN_3)
                }
                // The labels come from the item at the selected position, so each slide sets its
                // own skip and continue text.
                binding.btnSkip.text = getString(items[position].skipTextResId)
                binding.btnContinue.text = getString(items[position].buttonTextResId)
                super.onPageSelected(position)
            }
        })
    }
}
