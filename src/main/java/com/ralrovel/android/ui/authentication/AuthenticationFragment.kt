/*
 * Runs the sign-in screen. init binds the view model, pads the root, turns the terms and policy
 * phrases into web-view links, starts the view model, subscribes to its live data and wires the
 * Google button. A tap passes through a connectivity check, then the view model launches sign-in
 * through resultLauncher, whose result comes back to handleAuthResult. The view model replies
 * through live data with dialogs, a login step, or navigation to today, coaching plus paywall, or
 * onboarding, chosen by subscription state.
 */
package com.ralrovel.android.ui.authentication

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentAuthenticationBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.coaching.CoachingFragmentDirections
import com.ralrovel.android.ui.main.MainViewModel
import com.ralrovel.android.util.extensions.addSystemTopBottomPadding
import com.ralrovel.android.util.extensions.colorBackground
import com.ralrovel.android.util.extensions.makeLinks
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.proceedOnInternetAvailable
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.ui.DialogUtil
import com.ralrovel.appservice.utils.NetworkHandler
import com.ralrovel.appservice.utils.SubscriptionHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationFragment : BaseFragment<FragmentAuthenticationBinding, AuthenticationViewModel>() {

    /**
     * Resolved lazily through Koin and read only by the sign-in connectivity check.
     */
    private val networkHandler by inject<NetworkHandler>()

    override val viewModel by viewModel<AuthenticationViewModel>()

    /**
     * Scoped to the host activity rather than this fragment, so the app-start counter it keeps
     * lives on after the fragment leaves.
     */
    private val mainViewModel by sharedViewModel<MainViewModel>()

    override fun getLayoutResId() = R.layout.fragment_authentication

    override fun init() {
        binding.viewModel = viewModel
        binding.root.addSystemTopBottomPadding()
        onInitLayout()
        viewModel.onInit()
        observeLiveData()
        initListeners()
    }

    private fun onInitLayout() {
        binding.tvTitle.colorBackground(ContextCompat.getColor(requireContext(), R.color.bg_auth_title))
        // Both calls style the same TextView, one for each pattern string. They differ only in the
        // pattern and the listener, and both use black, non-underlined links.
        with(binding.tvTermsAndPolicy) {
            this.makeLinks(
                getString(R.string.terms_terms_pattern),
                clickListener = onTermsClick,
                linkColor = ContextCompat.getColor(requireContext(), R.color.black_text),
                isUnderlined = false
            )
            this.makeLinks(
                getString(R.string.terms_policy_pattern),
                clickListener = onPolicyClick,
                linkColor = ContextCompat.getColor(requireContext(), R.color.black_text),
                isUnderlined = false
            )
        }
    }

    /**
     * Held as properties so makeLinks can be given listener objects. getString runs only when a
     * link is clicked, by which time the fragment is attached.
     */
    private val onTermsClick = View.OnClickListener {
        findNavController().navigateSafe(
            lifecycleScope,
            AuthenticationFragmentDirections.actionAuthenticationFragmentToWebViewFragment(
                getString(R.string.terms_link)
            )
        )
    }
    private val onPolicyClick = View.OnClickListener {
        findNavController().navigateSafe(
            lifecycleScope,
            AuthenticationFragmentDirections.actionAuthenticationFragmentToWebViewFragment(
                getString(R.string.policy_link)
            )
        )
    }

    private fun initListeners() {
        binding.btnGoogleSignIn.setSafeOnClickListener {
            // Sign-in is passed as a block rather than called directly, so the connectivity helper
            // decides whether it runs.
            proceedOnInternetAvailable(requireContext(), networkHandler) {
                viewModel.onGoogleSignInClicked(requireContext(), resultLauncher)
            }
        }
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is being constructed.
     * Android requires launchers to be registered before the fragment is started.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleAuthResult(it)
        }

    private fun observeLiveData() {
        viewModel.apply {
            // The pair carries the dialog source first and the error code second, with 0 as the
            // request code. If the source is null, or it returns no dialog, nothing is shown.
            onGoogleServicesErrorLiveData.observe(viewLifecycleOwner) { errorState ->
                errorState.first?.getErrorDialog(
                    this@AuthenticationFragment,
                    errorState.second,
                    0
                )?.show()
            }
            onSuccessAuthLiveData.observe(viewLifecycleOwner) {
                // Consumed once, like the navigation events below, so a recreated view does not
                // sign the user in again.
                if (true == it.contentIfNotHandledOrReturnNull) {
                    onUserLoggedIn(requireContext())
                }
            }
            // Not wrapped in a one-time event. Dismissing the alert runs handleLogOut on the view
            // model.
            onErrorAuthLiveData.observe(viewLifecycleOwner) { errorMessage ->
                DialogUtil.showErrorAlert(requireContext(), errorMessage, {
                    handleLogOut()
                })
            }
            navigateToMainLiveData.observe(viewLifecycleOwner) {
                val isNavigate = it.contentIfNotHandledOrReturnNull
                if (true == isNavigate) {
                    // Subscription state is read when the event is handled, not when it was
                    // produced.
                    if (SubscriptionHelper.isSubscribed) {
                        findNavController().navigateSafe(
                            lifecycleScope,
                            AuthenticationFragmentDirections.actionAuthenticationFragmentToTodayFragment()
                        )
                    } else {
                        // Not subscribed: go to coaching, then open the paywall on top of it
                        findNavController().navigateSafe(
                            lifecycleScope,
                            AuthenticationFragmentDirections.actionAuthenticationFragmentToCoachingFragment()
                        )
                        // The paywall action belongs to the coaching destination, so it is issued
                        // only after the previous call has made coaching the current destination.
                        findNavController().navigateSafe(
                            lifecycleScope,
                            CoachingFragmentDirections.actionCoachingFragmentToPaywallFragment()
                        )
                    }
                }
            }
            // Reached on the same one-time pattern, but with no subscription check.
            navigateToOnboardingLiveData.observe(viewLifecycleOwner) {
                val isNavigate = it.contentIfNotHandledOrReturnNull
                if (true == isNavigate) {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        AuthenticationFragmentDirections.actionAuthenticationFragmentToOnboardingFragment()
                    )
                }
            }
            // The emitted value is ignored. Each delivery increments the counter in the
            // activity-scoped view model.
            onIncreaseStartedAppCountLiveData.observe(viewLifecycleOwner) {
                mainViewModel.increaseStartedAppCount()
            }
        }
    }
}
