package com.ralrovel.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentOnboardingPageBinding
import com.ralrovel.android.util.extensions.colorPartialText
import com.ralrovel.appservice.datamodel.OnboardingItem

/**
 * Each page's content arrives through newInstance, in the arguments bundle, so a page that the
 * pager re-creates keeps it.
 */
class OnboardingPageFragment : Fragment() {

    private var binding: FragmentOnboardingPageBinding? = null
    private val item: OnboardingItem?
        get() = arguments?.getParcelable(ITEM)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        // If item is null, the page keeps its inflated defaults.
        item?.let { safeItem ->
            binding?.apply {
                title = getString(safeItem.titleResId)
                icon = ContextCompat.getDrawable(requireContext(), safeItem.iconResId)
                // Colours the title from index 0 for as many characters as the partial string
                // holds. For example, a 5-character partial string colours characters 0 to 4, so
                // it must be a prefix of the full title.
                tvTitle.colorPartialText(
                    text = getString(safeItem.titleResId),
                    colorRes = R.color.progress_color_active,
                    startIndex = 0,
                    endIndex = getString(safeItem.partialColoredTitleResId).length
                )

            }
        }
    }

    companion object {
        private const val ITEM = "item"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param item the page content to show.
         * @return A new instance of fragment OnboardingPageFragment.
         */
        fun newInstance(item: OnboardingItem) = OnboardingPageFragment().apply {
            arguments = bundleOf(ITEM to item)
        }
    }
}
