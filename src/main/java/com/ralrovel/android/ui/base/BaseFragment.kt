package com.ralrovel.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralrovel.android.util.extensions.addSystemTopPadding
import com.ralrovel.android.util.extensions.applyWindowInsetsToRootView

/**
 * Base class for every Fragment in the app.
 * [B] – Data-binding type
 * [VM] – ViewModel type
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /** Concrete binding instance (auto-generated). */
    protected lateinit var binding: B

    /** Let sub-class inject its layout id (e.g., R.layout.fragment_login). */
    abstract fun getLayoutResId(): Int

    /** ViewModel supplied by the concrete subclass. */
    protected abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pass false so the view is not attached here; the fragment manager adds the returned root
        // to the container itself. Binding is assigned here, so reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    /** Sub-class hooks for setup code. */
    abstract fun init()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Let the binding observe LiveData with the view lifecycle
        binding.lifecycleOwner = viewLifecycleOwner

        // Insets and top padding are applied before init(), so subclass setup sees the adjusted
        // root view.
        requireActivity().window.applyWindowInsetsToRootView(binding.root)
        binding.root.addSystemTopPadding()
        // Sub-class custom initialisation
        init()

    }
}
