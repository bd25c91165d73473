/*
 * Shows a URL, passed in as a navigation argument, inside the bound WebView. init turns on
 * JavaScript, hands the view model to the binding, asks the view model for a load event and then
 * observes it. Each time the event arrives, the url argument, if not null, is stored in the view
 * model.
 */
package com.ralrovel.android.ui.webView

import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentWebViewBinding
import com.ralrovel.android.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment: BaseFragment<FragmentWebViewBinding, WebViewViewModel>() {

    override val viewModel: WebViewViewModel by viewModel()
    override fun getLayoutResId(): Int =
        R.layout.fragment_web_view

    private val navArgs: WebViewFragmentArgs by navArgs()


    override fun init() {
        binding.viewModel = viewModel
        binding.rootView.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps links that are tapped inside this WebView rather than
            // passing them to another app.
            webViewClient = WebViewClient()
        }
        // The event is set before observing; LiveData still delivers its latest value to the new
        // observer once the view is active.
        viewModel.init()
        observeLiveData()
    }


    private fun observeLiveData() {
        viewModel.loadPageLiveData.observe(viewLifecycleOwner) {
            navArgs.url?.let { viewModel.handleLoadUrl(it) }
        }
    }


}
