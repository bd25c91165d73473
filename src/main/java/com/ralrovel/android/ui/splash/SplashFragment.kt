/*
 * Shows the splash screen, then routes the user once SplashViewModel reports its account result.
 * MainViewModel comes from sharedViewModel, so it is scoped to the host activity. The app-start
 * count it increases therefore outlives this fragment.
 */
package com.ralrovel.android.ui.splash

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentSplashBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.main.MainViewModel
import com.ralrovel.appservice.utils.SubscriptionHelper

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModel()
    private val mainViewModel by sharedViewModel<MainViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_splash

    override fun init() {
        observeLiveData()
        viewModel.onInit()
    }

    private fun observeLiveData() {
        viewModel.accountResultLiveData.observe(viewLifecycleOwner) {
            // The 2000 ms wait and the navigation run only while the fragment is resumed. The
            // coroutine pauses while the fragment is in the background.
            lifecycleScope.launchWhenResumed {
                delay(2000)
                // On true, the start is counted, then subscribers go to the today screen and
                // everyone else goes to coaching. On false, the user goes to authentication.
                if (it) {
                    mainViewModel.increaseStartedAppCount()
                    if(SubscriptionHelper.isSubscribed)
                        findNavController().navigate(R.id.todayFragment)
                    else
                        findNavController().navigate(R.id.coachingFragment)
                } else
                    findNavController().navigate(R.id.authenticationFragment)
            }
        }
    }

}
